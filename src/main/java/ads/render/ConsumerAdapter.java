/*
 * Delivers one stored EventInfo to a listener whose type is chosen by kind, so a single adapter
 * can serve four callback interfaces.
 */
package ads.render;

public final class ConsumerAdapter implements TargetConsumer, ListenerAction, Dispatchable {
    public final int kind;
    public final client.EventInfo target;

    public ConsumerAdapter(client.EventInfo info, int kind) {
        this.kind = kind;
        this.target = info;
    }

    @Override
    public final void applyTo(Object listener) {
        // Any kind other than 0, 1 or 2 is treated as a RewardListener; a listener of the wrong
        // type throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((AdLoadListener) listener).handle(this.target);
                return;
            case 1:
                ((FailureSink) listener).receive(this.target);
                return;
            case 2:
                ((client.EventListenerProxy) listener).onEventInfo(this.target);
                return;
            default:
                ((RewardListener) listener).consume(this.target);
                return;
        }
    }
}
