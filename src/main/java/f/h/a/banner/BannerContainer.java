/*
 * Wraps a banner ad's view in a centered RelativeLayout that is built on first request.
 * getContainer calls buildLayout when no container exists yet. buildLayout asks the AdsManager
 * placement for this ad unit id for its ad and hands it to loadAd, which prepares the unit if
 * needed and takes its view. buildLayout then gives that view a fixed pixel size from the ad's
 * width and height and places it in a new container. The ad, adView and container fields carry
 * state between these steps.
 */
package f.h.a.banner;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sdk.ads.AdsManager;
import com.sdk.ads.adunit.BaseAd;
import com.sdk.ads.adunit.BannerAd;
import com.sdk.ads.error.AdException;

public class BannerContainer {

    public Context context;
    public View adView;
    public BaseAd ad;
    public RelativeLayout container;

    public AdsManager adsManager;
    public String adUnitId;

    public BannerContainer(Context context, AdsManager adsManager, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adsManager = adsManager;
    }

    /**
     * Keeps the unit in ad and takes its view, preparing it first only when isPrepared reports
     * false. A null unit returns without changing any field, and a non-banner unit throws
     * AdException. Exceptions from preparing or from getView are only logged, so adView keeps
     * whatever value it had before.
     */
    public final void loadAd(BaseAd adUnit) throws AdException {
        if (adUnit != null) {
            if (adUnit instanceof BannerAd) {
                this.ad = adUnit;
                try {
                    if (!adUnit.isPrepared()) {
                        ad.prepare(context);
                    }

                    adView = ((BannerAd) ad).getView();

                }
                catch (Exception e) {
                    Log.e(BannerContainer.class.getSimpleName(), e.getLocalizedMessage());
                }
            } else {
                throw new AdException("Cannot load ad, current ad unit is not a banner");
            }
        }
    }

    /**
     * Any failure fetching or loading the ad, including the AdException for a non-banner unit, is
     * printed and returns early. The container then stays null, and the next getContainer call
     * tries again.
     */
    public void buildLayout() {
        try {
            loadAd(adsManager.getPlacement(adUnitId).getAdProvider().getAd());
        } catch (Exception e){
            e.printStackTrace();
            return;
        }
        if (ad != null && adView != null) {
            int width = BaseAd.toPixels(ad.getWidth());
            int height = BaseAd.toPixels(ad.getHeight());
            RelativeLayout.LayoutParams relativeLP = new RelativeLayout.LayoutParams(width, height);
            relativeLP.addRule(RelativeLayout.CENTER_IN_PARENT);
            adView.setLayoutParams(relativeLP);
            container = new RelativeLayout(context);
            RelativeLayout.LayoutParams containerRelativeLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            containerRelativeLP.addRule(RelativeLayout.CENTER_IN_PARENT);
            container.setLayoutParams(containerRelativeLP);
            // A view can have only one parent, so the ad view is detached from any earlier parent
            // before being added; otherwise addView throws IllegalStateException.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            container.addView(adView);
        }
    }

    /**
     * Returns null when building failed or the ad produced no view.
     */
    public View getContainer(){
        if(container == null){
          buildLayout();
        }
        return container;
    }
}
