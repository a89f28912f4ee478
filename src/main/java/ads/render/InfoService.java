/*
 * Binder-based interface, through IInterface, that exposes an ad's text, rating, pricing, image,
 * media and choices assets, plus response info, through plain getters.
 */
package ads.render;

import android.os.IInterface;

import java.util.List;

public interface InfoService extends IInterface
{
    double getScore();

    String getCallToAction();

    String getStore();

    AdImage getIcon();

    List getImages();

    MediaContentSource getMediaContent();

    wrapping.WrappedObject getAdChoices();

    String getAdvertiser();

    client.ResponseInfoHandle getResponseInfo();

    String getPrice();

    List getExtras();

    String getBody();

    String getHeadline();
}
