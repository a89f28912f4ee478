/*
 * Builds a new ExecutorBinding on each get, pairing the provider's value, cast to an impression or
 * click listener by kind, with the default ad executor; the module argument is not kept.
 */
package ads.render;

public final class ProviderFactory implements ValueFactory {
    public final int kind;
    public final ValueProvider source;

    public ProviderFactory(androidx.databinding.a_2 module, ValueProvider provider, int kind) {
        this.kind = kind;
        this.source = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ExecutorBinding((ImpressionListener) this.source.get(), AdExecutors.DEFAULT);
            default:
                return new ExecutorBinding((ClickListener) this.source.get(), AdExecutors.DEFAULT);
        }
    }
}
