/*
 * Abstract ResultBase specialised to ResultHandler, always constructed with the argument 0.
 */
package callbacks;

import y2.ResultBase;

public abstract class BaseResultHandler extends ResultBase<ResultHandler> {
    public BaseResultHandler() {
        super(0);
    }
}
