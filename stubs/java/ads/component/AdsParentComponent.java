// Stand-in for the Google ad SDK's parent component of AdsComponentImpl (shrunk, no served version matches): it hands
// out, under each accessor's name without "get" (e.g. "contextProvider", "baseVideoListeners"), what it was given:
// a provider accessor gives a provider of that value, a set accessor a provider of that set (empty when none).
package ads.component;

import com.google.android.gms.internal.ads.Given;
import com.google.android.gms.internal.ads.zzcmk;
import com.google.android.gms.internal.ads.zzdcx;
import com.google.android.gms.internal.ads.zzdhk;
import com.google.android.gms.internal.ads.zzeqg;
import com.google.android.gms.internal.ads.zzgeb;

import java.util.Map;
import java.util.Set;

public final class AdsParentComponent extends Given {
    public final zzcmk sdkComponent;

    public AdsParentComponent(zzcmk sdkComponent, Map<String, Object> given) {
        super(given);
        this.sdkComponent = sdkComponent;
    }

    /**
     * The request component: getRequestConfig() gives "requestConfig", getRequestClickListeners() the set
     * "requestClickListeners".
     */
    public final class Request {
        public zzeqg getRequestConfig() { return (zzeqg) p("requestConfig").zzb(); }

        public Set getRequestClickListeners() { return (Set) s("requestClickListeners").zzb(); }
    }

    /** The service component: getServiceConfig() gives "serviceConfig". */
    public final class Service {
        public zzdhk getServiceConfig() { return (zzdhk) p("serviceConfig").zzb(); }
    }

    public static Request getRequestComponent(AdsParentComponent c) { return c.new Request(); }

    public static Service getServiceComponent(AdsParentComponent c) { return c.new Service(); }

    public static zzdcx getRewardListener(AdsParentComponent c) { return (zzdcx) c.p("rewardListener").zzb(); }

    public static Set getDefaultClickListeners(AdsParentComponent c) {
        return (Set) c.s("defaultClickListeners").zzb();
    }

    public static Object getSignalsConfig(AdsParentComponent c) { return c.p("signalsConfig").zzb(); }

    public static zzgeb getAdStateRepositoryProvider(AdsParentComponent c) { return c.p("adStateRepositoryProvider"); }

    public static zzgeb getAggregatorListenerProvider(AdsParentComponent c) {
        return c.p("aggregatorListenerProvider");
    }

    public static zzgeb getApplicationProvider(AdsParentComponent c) { return c.p("applicationProvider"); }

    public static zzgeb getClickListenerProvider(AdsParentComponent c) { return c.p("clickListenerProvider"); }

    public static zzgeb getContextProvider(AdsParentComponent c) { return c.p("contextProvider"); }

    public static zzgeb getDelegateConfigProvider(AdsParentComponent c) { return c.p("delegateConfigProvider"); }

    public static zzgeb getDisplayConfigProvider(AdsParentComponent c) { return c.p("displayConfigProvider"); }

    public static zzgeb getEnvironmentProvider(AdsParentComponent c) { return c.p("environmentProvider"); }

    public static zzgeb getEventListenerProvider(AdsParentComponent c) { return c.p("eventListenerProvider"); }

    public static zzgeb getLoggerConfigProvider(AdsParentComponent c) { return c.p("loggerConfigProvider"); }

    public static zzgeb getNativeConfigProvider(AdsParentComponent c) { return c.p("nativeConfigProvider"); }

    public static zzgeb getPresenterConfigProvider(AdsParentComponent c) { return c.p("presenterConfigProvider"); }

    public static zzgeb getRendererConfigProvider(AdsParentComponent c) { return c.p("rendererConfigProvider"); }

    public static zzgeb getRendererOptionsProvider(AdsParentComponent c) { return c.p("rendererOptionsProvider"); }

    public static zzgeb getRequestMetadataProvider(AdsParentComponent c) { return c.p("requestMetadataProvider"); }

    public static zzgeb getRewardListenerProvider(AdsParentComponent c) { return c.p("rewardListenerProvider"); }

    public static zzgeb getSdkClickListenerProvider(AdsParentComponent c) { return c.p("sdkClickListenerProvider"); }

    public static zzgeb getSecondaryAggregatorListenerProvider(AdsParentComponent c) {
        return c.p("secondaryAggregatorListenerProvider");
    }

    public static zzgeb getSecondaryClickListenerProvider(AdsParentComponent c) {
        return c.p("secondaryClickListenerProvider");
    }

    public static zzgeb getSecondaryEventListenerProvider(AdsParentComponent c) {
        return c.p("secondaryEventListenerProvider");
    }

    public static zzgeb getSignalListenerProvider(AdsParentComponent c) { return c.p("signalListenerProvider"); }

    public static zzgeb getStateConfigProvider(AdsParentComponent c) { return c.p("stateConfigProvider"); }

    public static zzgeb getTertiaryClickListenerProvider(AdsParentComponent c) {
        return c.p("tertiaryClickListenerProvider");
    }

    public static zzgeb getBaseAggregatorListeners(AdsParentComponent c) { return c.s("baseAggregatorListeners"); }

    public static zzgeb getBaseClickListeners(AdsParentComponent c) { return c.s("baseClickListeners"); }

    public static zzgeb getBaseDisplayListeners(AdsParentComponent c) { return c.s("baseDisplayListeners"); }

    public static zzgeb getBaseEventListeners(AdsParentComponent c) { return c.s("baseEventListeners"); }

    public static zzgeb getBaseImpressionListeners(AdsParentComponent c) { return c.s("baseImpressionListeners"); }

    public static zzgeb getBaseInteractionListeners(AdsParentComponent c) { return c.s("baseInteractionListeners"); }

    public static zzgeb getBaseLoaderListeners(AdsParentComponent c) { return c.s("baseLoaderListeners"); }

    public static zzgeb getBaseOverlayListeners(AdsParentComponent c) { return c.s("baseOverlayListeners"); }

    public static zzgeb getBaseReportListeners(AdsParentComponent c) { return c.s("baseReportListeners"); }

    public static zzgeb getBaseRewardListeners(AdsParentComponent c) { return c.s("baseRewardListeners"); }

    public static zzgeb getBaseSignalListeners(AdsParentComponent c) { return c.s("baseSignalListeners"); }

    public static zzgeb getBaseTrackerListeners(AdsParentComponent c) { return c.s("baseTrackerListeners"); }

    public static zzgeb getBaseVideoLifecycleCallbacks(AdsParentComponent c) {
        return c.s("baseVideoLifecycleCallbacks");
    }

    public static zzgeb getBaseVideoListeners(AdsParentComponent c) { return c.s("baseVideoListeners"); }

    public static zzgeb getCustomAggregatorListeners(AdsParentComponent c) { return c.s("customAggregatorListeners"); }

    public static zzgeb getCustomClickListeners(AdsParentComponent c) { return c.s("customClickListeners"); }

    public static zzgeb getCustomEventListeners(AdsParentComponent c) { return c.s("customEventListeners"); }

    public static zzgeb getCustomSignalListeners(AdsParentComponent c) { return c.s("customSignalListeners"); }

    public static zzgeb getCustomVideoListeners(AdsParentComponent c) { return c.s("customVideoListeners"); }

    public static zzgeb getExtraClickListeners(AdsParentComponent c) { return c.s("extraClickListeners"); }
}
