/*
 * Wires one ad instance's objects into a graph of providers and hands them out through the
 * inherited accessor methods. The constructor builds each provider in dependency order from
 * parentComponent, the sdkComponent it carries, contextProvider and adDependencies. It gathers
 * listener providers into sets, and each set feeds the emitter or factory built right after it.
 * Most accessors return a value from one of these provider fields. f(), g() and h() instead
 * assemble their results directly, and call buildClickEmitter to rebuild the click listener list
 * from current provider values rather than using clickListenersProvider. adStringHolder is created
 * empty and filled only at the end, because adInstanceProvider needs it before the objects it will
 * hold can exist.
 */
package ads.component;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzo;
import com.google.android.gms.ads.internal.zzb;
import com.google.android.gms.internal.ads.zzase;
import com.google.android.gms.internal.ads.zzasi;
import com.google.android.gms.internal.ads.zzazi;
import com.google.android.gms.internal.ads.zzbqn;
import com.google.android.gms.internal.ads.zzbzu;
import com.google.android.gms.internal.ads.zzcae;
import com.google.android.gms.internal.ads.zzcct;
import com.google.android.gms.internal.ads.zzccz;
import com.google.android.gms.internal.ads.zzcib;
import com.google.android.gms.internal.ads.zzcmk;
import com.google.android.gms.internal.ads.zzcom;
import com.google.android.gms.internal.ads.zzcon;
import com.google.android.gms.internal.ads.zzcos;
import com.google.android.gms.internal.ads.zzcot;
import com.google.android.gms.internal.ads.zzcou;
import com.google.android.gms.internal.ads.zzcox;
import com.google.android.gms.internal.ads.zzcoy;
import com.google.android.gms.internal.ads.zzcoz;
import com.google.android.gms.internal.ads.zzcpa;
import com.google.android.gms.internal.ads.zzcpb;
import com.google.android.gms.internal.ads.zzcpc;
import com.google.android.gms.internal.ads.zzcpd;
import com.google.android.gms.internal.ads.zzcpe;
import com.google.android.gms.internal.ads.zzcpi;
import com.google.android.gms.internal.ads.zzcqo;
import com.google.android.gms.internal.ads.zzcqp;
import com.google.android.gms.internal.ads.zzcqs;
import com.google.android.gms.internal.ads.zzcqv;
import com.google.android.gms.internal.ads.zzcqw;
import com.google.android.gms.internal.ads.zzcqx;
import com.google.android.gms.internal.ads.zzcqy;
import com.google.android.gms.internal.ads.zzcqz;
import com.google.android.gms.internal.ads.zzcra;
import com.google.android.gms.internal.ads.zzcrb;
import com.google.android.gms.internal.ads.zzcrc;
import com.google.android.gms.internal.ads.zzcrd;
import com.google.android.gms.internal.ads.zzcre;
import com.google.android.gms.internal.ads.zzcrf;
import com.google.android.gms.internal.ads.zzcrg;
import com.google.android.gms.internal.ads.zzcrh;
import com.google.android.gms.internal.ads.zzcri;
import com.google.android.gms.internal.ads.zzcrj;
import com.google.android.gms.internal.ads.zzcrr;
import com.google.android.gms.internal.ads.zzcsd;
import com.google.android.gms.internal.ads.zzcse;
import com.google.android.gms.internal.ads.zzcsf;
import com.google.android.gms.internal.ads.zzcsg;
import com.google.android.gms.internal.ads.zzcsj;
import com.google.android.gms.internal.ads.zzcsk;
import com.google.android.gms.internal.ads.zzcsl;
import com.google.android.gms.internal.ads.zzcsm;
import com.google.android.gms.internal.ads.zzctc;
import com.google.android.gms.internal.ads.zzctd;
import com.google.android.gms.internal.ads.zzcte;
import com.google.android.gms.internal.ads.zzctf;
import com.google.android.gms.internal.ads.zzctg;
import com.google.android.gms.internal.ads.zzcth;
import com.google.android.gms.internal.ads.zzcti;
import com.google.android.gms.internal.ads.zzctj;
import com.google.android.gms.internal.ads.zzctk;
import com.google.android.gms.internal.ads.zzcub;
import com.google.android.gms.internal.ads.zzcuc;
import com.google.android.gms.internal.ads.zzcud;
import com.google.android.gms.internal.ads.zzcue;
import com.google.android.gms.internal.ads.zzcuf;
import com.google.android.gms.internal.ads.zzcug;
import com.google.android.gms.internal.ads.zzcuh;
import com.google.android.gms.internal.ads.zzcui;
import com.google.android.gms.internal.ads.zzcuj;
import com.google.android.gms.internal.ads.zzcuk;
import com.google.android.gms.internal.ads.zzcul;
import com.google.android.gms.internal.ads.zzcum;
import com.google.android.gms.internal.ads.zzcun;
import com.google.android.gms.internal.ads.zzcuo;
import com.google.android.gms.internal.ads.zzcup;
import com.google.android.gms.internal.ads.zzcuq;
import com.google.android.gms.internal.ads.zzcur;
import com.google.android.gms.internal.ads.zzcus;
import com.google.android.gms.internal.ads.zzcut;
import com.google.android.gms.internal.ads.zzcuu;
import com.google.android.gms.internal.ads.zzcuv;
import com.google.android.gms.internal.ads.zzcuw;
import com.google.android.gms.internal.ads.zzcux;
import com.google.android.gms.internal.ads.zzcuy;
import com.google.android.gms.internal.ads.zzcvl;
import com.google.android.gms.internal.ads.zzcvy;
import com.google.android.gms.internal.ads.zzcwa;
import com.google.android.gms.internal.ads.zzcwb;
import com.google.android.gms.internal.ads.zzcwc;
import com.google.android.gms.internal.ads.zzcwd;
import com.google.android.gms.internal.ads.zzcwf;
import com.google.android.gms.internal.ads.zzcwg;
import com.google.android.gms.internal.ads.zzcwh;
import com.google.android.gms.internal.ads.zzcwl;
import com.google.android.gms.internal.ads.zzcwr;
import com.google.android.gms.internal.ads.zzcws;
import com.google.android.gms.internal.ads.zzcwt;
import com.google.android.gms.internal.ads.zzcwu;
import com.google.android.gms.internal.ads.zzcwv;
import com.google.android.gms.internal.ads.zzcwx;
import com.google.android.gms.internal.ads.zzcwy;
import com.google.android.gms.internal.ads.zzcwz;
import com.google.android.gms.internal.ads.zzcxa;
import com.google.android.gms.internal.ads.zzcxe;
import com.google.android.gms.internal.ads.zzcxf;
import com.google.android.gms.internal.ads.zzcxm;
import com.google.android.gms.internal.ads.zzcxn;
import com.google.android.gms.internal.ads.zzcxr;
import com.google.android.gms.internal.ads.zzcxt;
import com.google.android.gms.internal.ads.zzcxv;
import com.google.android.gms.internal.ads.zzcxw;
import com.google.android.gms.internal.ads.zzcxx;
import com.google.android.gms.internal.ads.zzcyc;
import com.google.android.gms.internal.ads.zzcyd;
import com.google.android.gms.internal.ads.zzcye;
import com.google.android.gms.internal.ads.zzcyk;
import com.google.android.gms.internal.ads.zzcyl;
import com.google.android.gms.internal.ads.zzcyn;
import com.google.android.gms.internal.ads.zzcyo;
import com.google.android.gms.internal.ads.zzcyp;
import com.google.android.gms.internal.ads.zzdae;
import com.google.android.gms.internal.ads.zzdag;
import com.google.android.gms.internal.ads.zzdai;
import com.google.android.gms.internal.ads.zzdaj;
import com.google.android.gms.internal.ads.zzdak;
import com.google.android.gms.internal.ads.zzdan;
import com.google.android.gms.internal.ads.zzdao;
import com.google.android.gms.internal.ads.zzdap;
import com.google.android.gms.internal.ads.zzdar;
import com.google.android.gms.internal.ads.zzdbt;
import com.google.android.gms.internal.ads.zzdcx;
import com.google.android.gms.internal.ads.zzdcz;
import com.google.android.gms.internal.ads.zzdda;
import com.google.android.gms.internal.ads.zzddc;
import com.google.android.gms.internal.ads.zzddd;
import com.google.android.gms.internal.ads.zzdde;
import com.google.android.gms.internal.ads.zzddf;
import com.google.android.gms.internal.ads.zzddr;
import com.google.android.gms.internal.ads.zzdds;
import com.google.android.gms.internal.ads.zzdhk;
import com.google.android.gms.internal.ads.zzdmx;
import com.google.android.gms.internal.ads.zzdmz;
import com.google.android.gms.internal.ads.zzdnd;
import com.google.android.gms.internal.ads.zzdne;
import com.google.android.gms.internal.ads.zzdnf;
import com.google.android.gms.internal.ads.zzdng;
import com.google.android.gms.internal.ads.zzdoz;
import com.google.android.gms.internal.ads.zzdpa;
import com.google.android.gms.internal.ads.zzdvw;
import com.google.android.gms.internal.ads.zzdvx;
import com.google.android.gms.internal.ads.zzdyf;
import com.google.android.gms.internal.ads.zzecx;
import com.google.android.gms.internal.ads.zzedd;
import com.google.android.gms.internal.ads.zzedh;
import com.google.android.gms.internal.ads.zzedj;
import com.google.android.gms.internal.ads.zzeeh;
import com.google.android.gms.internal.ads.zzeei;
import com.google.android.gms.internal.ads.zzeqg;
import com.google.android.gms.internal.ads.zzess;
import com.google.android.gms.internal.ads.zzest;
import com.google.android.gms.internal.ads.zzesv;
import com.google.android.gms.internal.ads.zzete;
import com.google.android.gms.internal.ads.zzetu;
import com.google.android.gms.internal.ads.zzetv;
import com.google.android.gms.internal.ads.zzewf;
import com.google.android.gms.internal.ads.zzewh;
import com.google.android.gms.internal.ads.zzfhi;
import com.google.android.gms.internal.ads.zzfhj;
import com.google.android.gms.internal.ads.zzflb;
import com.google.android.gms.internal.ads.zzgdo;
import com.google.android.gms.internal.ads.zzgdp;
import com.google.android.gms.internal.ads.zzgdw;
import com.google.android.gms.internal.ads.zzgdy;
import com.google.android.gms.internal.ads.zzgdz;
import com.google.android.gms.internal.ads.zzgeb;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class AdsComponentImpl extends zzcqp {
    /**
     * Source of most external inputs: the static AdsParentComponent getters take it as their
     * argument, and its sdkComponent is passed to the many zzcmk lookups.
     */
    public final AdsParentComponent parentComponent;
    /**
     * Created at declaration, so it exists before the constructor body runs. Three providers share
     * it: firstPartyVideoListenerProvider, adClickProvider and firstPartyOverlayListenerProvider.
     */
    public final zzcuk adFirstPartyHolder = new zzcuk();
    /**
     * Used only by adFactoryVideoListenerProvider, where it is paired with adFactoryProvider.
     */
    public final zzdnf adProviderHolder = new zzdnf();
    /**
     * Also supplies the constructor's adDependencies argument. Many zzcr* providers wrap it, and
     * h() and buildClickEmitter call its methods directly.
     */
    public final zzcqv adDependencies;
    public final zzctc contextProvider;
    /**
     * Read only when adActionHandlerProvider is built.
     */
    public final zzcui adEventCollector;
    /**
     * Read only when adMediationHandler is built.
     */
    public final zzcwc adRequestFactory;
    /**
     * Built from contextProvider and passed into most of the providers below, among them the
     * payload, renderer, reporter, logger, tracker, loader and reward providers.
     */
    public final zzgeb<zzess> schedulerProvider;
    /**
     * Raw-typed field. It feeds both firstPartyVideoListenerProvider and adClickProvider, each
     * paired with adFirstPartyHolder.
     */
    public final zzgeb adEventSourceProvider;
    public final zzgeb<zzdcx<zzcxa>> firstPartyVideoListenerProvider;
    public final zzgeb<zzbqn> bannerProvider;
    public final zzgeb<JSONObject> jsonProvider;
    public final zzgeb<zzase> adPayloadProvider;
    public final zzgeb<zzcot> adPayloadHandlerProvider;
    public final zzgeb<zzcos> adPayloadParserProvider;
    public final zzgeb<zzcox> adPayloadMonitorProvider;
    /**
     * Naming pattern: fields typed Set<zzdcx<T>> hold finished listener collections, and single
     * zzdcx<T> providers are the entries added to those collections.
     */
    public final zzgeb<Set<zzdcx<zzcxa>>> payloadVideoListenersProvider;
    public final zzgeb<zzcib> adHostProvider;
    public final zzgeb<zzdnd> adFactoryProvider;
    public final zzgeb<zzdcx<zzcxa>> adFactoryVideoListenerProvider;
    public final zzgeb<Set<zzdcx<zzcxa>>> videoListenersProvider;
    /**
     * Returned by a() and also passed as the video controller argument to adModelProvider. h()
     * reads it too.
     */
    public final zzgeb<zzcxe> videoControllerProvider;
    /**
     * Feeds seven listener providers named executor* (signal, aggregator, event, tracker,
     * impression, overlay, report), each paired with zzcmk.i0(sdkComponent). It also feeds
     * adModelProvider and h().
     */
    public final zzgeb<zzdae> executorProvider;
    public final zzgeb<zzdcx<zzcwh>> executorSignalListenerProvider;
    public final zzgeb<zzete> adSettingsProvider;
    public final zzgeb<zzesv> adViewProviderHolder;
    public final zzgeb<zzetu> adStateProvider;
    public final zzgeb<View> adViewReference;
    /**
     * Feeds five listener providers: signal, aggregator, event, report and click. Each pairs it
     * with zzewh.a(). buildClickEmitter reads it directly for its last slot.
     */
    public final zzgeb<zzcom> adRendererProvider;
    public final zzgeb<zzdcx<zzcwh>> rendererSignalListenerProvider;
    public final zzgeb<Set<zzdcx<zzcwh>>> signalListenersProvider;
    public final zzgeb<zzcxm> adSignalsProvider;
    /**
     * Paired with adLoggerProvider and zzewh.a() in four reporter* listener providers: aggregator,
     * event, placement and cache.
     */
    public final zzgeb<zzdoz> adReporterProvider;
    public final zzgeb<zzdvw> adLoggerProvider;
    public final zzgeb<zzdcx<zzazi>> reporterAggregatorListenerProvider;
    public final zzgeb<zzdcx<zzazi>> executorAggregatorListenerProvider;
    public final zzgeb<zzdcx<zzazi>> rendererAggregatorListenerProvider;
    public final zzgeb<Set<zzdcx<zzazi>>> aggregatorListenersProvider;
    public final zzgeb<zzcwf> adAggregatorProvider;
    public final zzgeb<zzcsd> adSessionStateProvider;
    public final zzgeb<zzdcx<zzcwz>> sessionStateEventListenerProvider;
    public final zzgeb<zzdcx<zzcwz>> reporterEventListenerProvider;
    public final zzgeb<zzdcx<zzcwz>> executorEventListenerProvider;
    public final zzgeb<zzdcx<zzcyp>> executorTrackerListenerProvider;
    public final zzgeb<Set<zzdcx<zzcyp>>> trackerListenersProvider;
    public final zzgeb<zzcyn> adTrackerFactory;
    public final zzgeb<zzdcx<zzcwz>> trackerEventListenerProvider;
    public final zzgeb<zzdcx<zzcwz>> rendererEventListenerProvider;
    public final zzgeb<Set<zzdcx<zzcwz>>> payloadEventListenersProvider;
    public final zzgeb<Set<zzdcx<zzcwz>>> eventListenersProvider;
    public final zzgeb<zzcwx> adEventEmitterProvider;
    public final zzgeb<zzdde> adLoaderFactory;
    public final zzgeb<zzdcx<zzdde>> adLoaderWrapper;
    public final zzgeb<Set<zzdcx<zzdde>>> loaderListenersProvider;
    public final zzgeb<zzddc> adLoaderBuilder;
    public final zzgeb<zzdcx<zzcye>> executorImpressionListenerProvider;
    public final zzgeb<zzdcx<zzcye>> trackerImpressionListenerProvider;
    public final zzgeb<Set<zzdcx<zzcye>>> impressionListenersProvider;
    public final zzgeb<zzcyc> impressionEmitterProvider;
    public final zzgeb<zzcsf> adContextProvider;
    public final zzgeb<zzdcx<zzcxt>> adClickProvider;
    public final zzgeb<zzcth> adClickHandler;
    public final zzgeb<zzdcx<zzo>> firstPartyOverlayListenerProvider;
    public final zzgeb<zzdcx<zzo>> executorOverlayListenerProvider;
    public final zzgeb<Set<zzdcx<zzo>>> overlayListenersProvider;
    public final zzgeb<zzcyk> adSessionProvider;
    public final zzgeb<Set<zzdcx<VideoController.VideoLifecycleCallbacks>>> videoLifecycleCallbacksProvider;
    public final zzgeb<zzddr> videoLifecycleEmitterProvider;
    public final zzgeb<zzdcx<zzdap>> reporterPlacementListenerProvider;
    public final zzgeb<Set<zzdcx<zzdap>>> placementListenersProvider;
    public final zzgeb<zzdan> adPlacementFactory;
    public final zzgeb<zzdcx<zzcwv>> executorReportListenerProvider;
    public final zzgeb<zzdcx<zzcwv>> rendererReportListenerProvider;
    public final zzgeb<Set<zzdcx<zzcwv>>> reportListenersProvider;
    public final zzgeb<zzcwr> reportEmitterProvider;
    public final zzgeb<zzdcx<zzcwl>> reporterCacheListenerProvider;
    public final zzgeb<Set<zzdcx<zzcwl>>> cacheListenersProvider;
    /**
     * Built from reportEmitterProvider together with cacheListenersProvider, so both must be
     * assigned first. f() and g() pass it as their last argument.
     */
    public final zzgeb<zzcws> adStringCache;
    public final zzgeb<Set<zzdcx<zzcxt>>> contextClickListenersProvider;
    public final zzgeb<zzdcx<zzcxt>> sessionClickListenerProvider;
    public final zzgeb<zzdcx<zzcxt>> dependencyClickListenerProvider;
    public final zzgeb<zzdcx<zzcxt>> rendererClickListenerProvider;
    public final zzgeb<Set<zzdcx<zzcxt>>> clickListenersProvider;
    /**
     * Consumed only by adModelProvider. f(), g() and h() call buildClickEmitter instead of reading
     * this field.
     */
    public final zzgeb<zzcxr> clickEmitterProvider;
    public final zzgeb<String> adConfigProvider;
    public final zzgeb<zzcwa> adRewardBuilder;
    public final zzgeb<Set<zzdcx<zzcxx>>> rewardListenersProvider;
    public final zzgeb<zzcxv> adRewardFactory;
    public final zzgeb<zzcsm> adModelProvider;
    public final zzgeb<zzest> adConfigurationProvider;
    public final zzgeb<zzcsl> adLayoutProvider;
    /**
     * Typed zzeeh but assigned an empty zzgdo in the constructor. It is given its contents only
     * after adStringLoader exists.
     */
    public final zzgeb<zzeeh> adStringHolder;
    /**
     * Raw-typed field built from zzcqs. h() builds its result through zzcqs.b with arguments that
     * mirror this provider's inputs.
     */
    public final zzgeb adInstanceProvider;
    public final zzgeb<zzcqo> adStringLoader;
    public final zzgeb<Set<zzdcx<zzasi>>> contextInteractionListenersProvider;
    public final zzgeb<zzcae> adFrameProvider;
    public final zzgeb<zzcsj> adStringWrapper;
    public final zzgeb<zzdcx<zzasi>> wrapperInteractionListenerProvider;
    public final zzgeb<Set<zzdcx<zzasi>>> payloadInteractionListenersProvider;
    public final zzgeb<Set<zzdcx<zzasi>>> interactionListenersProvider;
    public final zzgeb<zzdcz> interactionEmitterProvider;
    public final zzgeb<zzbzu> adMediationHandler;
    public final zzgeb<zzb> adActionHandlerProvider;
    public final zzgeb<zzdcx<zzdak>> dependencyDisplayListenerProvider;
    public final zzgeb<Set<zzdcx<zzdak>>> displayListenersProvider;
    public final zzgeb<zzdai> displayEmitterProvider;
    /**
     * Last provider built. It depends on sixteen inputs, and i() returns its value.
     */
    public final zzgeb<zzdmx> adStringCallbacks;

    /**
     * Every field below is final and is read by simple name when later providers are built. Java
     * therefore rejects any reordering that uses a field before it is assigned, and the order of
     * statements is the dependency order.
     */
    public AdsComponentImpl(
            final AdsParentComponent parentComponent,
            final zzctc contextProvider,
            final zzcqv adDependencies,
            final AdsModule adsModule
    ) {
        this.parentComponent = parentComponent;
        this.adDependencies = adDependencies;
        this.contextProvider = contextProvider;
        this.adEventCollector = new zzcui();
        this.adRequestFactory = new zzcwc();
        // Inside the constructor, contextProvider and adDependencies are the parameters, which are
        // the same objects just stored in the fields.
        this.schedulerProvider = new zzctd(contextProvider);

        // Provider graph; each listener set is collected before the emitter that consumes it.
        this.adEventSourceProvider = zzgdp.a(new zzcvl(AdsParentComponent.getContextProvider(parentComponent),
                schedulerProvider, zzcmk.n0(parentComponent.sdkComponent)));
        // adEventSourceProvider was assigned in the statement above, so this and adClickProvider
        // can reuse it.
        this.firstPartyVideoListenerProvider = zzgdp.a(new zzcux(adFirstPartyHolder, adEventSourceProvider));
        this.bannerProvider = zzgdp.a(new zzcpc(zzcmk.o0(parentComponent.sdkComponent)));
        this.jsonProvider = zzgdp.a(new zzcpi(schedulerProvider));
        this.adPayloadProvider = zzgdp.a(new zzcpb(schedulerProvider, zzcmk.W(parentComponent.sdkComponent),
                jsonProvider, zzcrr.a()));
        this.adPayloadHandlerProvider = zzgdp.a(new zzcou(AdsParentComponent.getApplicationProvider(parentComponent),
                adPayloadProvider));
        // bannerProvider must be assigned before this line and the next, since both the parser and
        // the monitor read it.
        this.adPayloadParserProvider = zzgdp.a(new zzcoz(adPayloadProvider, bannerProvider, zzewf.a()));
        // The payload monitor combines the banner, the handler and the parser. Three listener
        // providers later take it (video, event, interaction), each with zzewh.a() and
        // jsonProvider, and adStringCallbacks and k() read it too.
        this.adPayloadMonitorProvider = zzgdp.a(new zzcoy(bannerProvider, adPayloadHandlerProvider,
                zzcmk.i0(parentComponent.sdkComponent), adPayloadParserProvider, zzcmk.N(parentComponent.sdkComponent)));
        this.payloadVideoListenersProvider = zzgdp.a(new zzcpd(adPayloadMonitorProvider, zzewh.a(), jsonProvider));
        // adHostProvider is a zzcrj wrapper around adDependencies. It also feeds
        // adSessionStateProvider and adInstanceProvider.
        this.adHostProvider = new zzcrj(adDependencies);
        this.adFactoryProvider = new zzdne(adHostProvider);
        this.adFactoryVideoListenerProvider = new zzdng(adProviderHolder, adFactoryProvider);
        zzgdy videoListenerSet = zzgdz.a(2, 3);
        videoListenerSet.b(AdsParentComponent.getBaseVideoListeners(parentComponent));
        videoListenerSet.b(AdsParentComponent.getCustomVideoListeners(parentComponent));
        videoListenerSet.a(firstPartyVideoListenerProvider);
        videoListenerSet.b(payloadVideoListenersProvider);
        videoListenerSet.a(adFactoryVideoListenerProvider);
        this.videoListenersProvider = videoListenerSet.c();
        // The video listener set must be complete before this point, because the controller is
        // built from videoListenersProvider.
        this.videoControllerProvider = zzgdp.a(new zzcxf(videoListenersProvider));
        this.executorProvider = zzgdp.a(zzdag.a());
        this.executorSignalListenerProvider = zzgdp.a(new zzcum(executorProvider, zzcmk.i0(parentComponent.sdkComponent)));
        this.adSettingsProvider = new zzctg(contextProvider);
        this.adViewProviderHolder = new zzctf(contextProvider);
        // adViewProviderHolder is assigned two lines earlier for this reason. adRewardBuilder
        // reads it again later.
        this.adStateProvider = zzgdp.a(new zzetv(zzcmk.p0(parentComponent.sdkComponent),
                zzcmk.I(parentComponent.sdkComponent), schedulerProvider, adViewProviderHolder));
        this.adViewReference = new zzcqx(adDependencies);
        // The renderer has twelve inputs, so adSettingsProvider, schedulerProvider,
        // adStateProvider and adViewReference must all be assigned first.
        this.adRendererProvider = zzgdp.a(new zzcon(
                AdsParentComponent.getApplicationProvider(parentComponent),
                zzewh.a(),
                zzcmk.i0(parentComponent.sdkComponent),
                zzcmk.J(parentComponent.sdkComponent),
                adSettingsProvider,
                schedulerProvider,
                AdsParentComponent.getRendererOptionsProvider(parentComponent),
                adStateProvider,
                adViewReference,
                zzcmk.b0(parentComponent.sdkComponent),
                AdsParentComponent.getRendererConfigProvider(parentComponent),
                zzcmk.g0(parentComponent.sdkComponent)
        ));
        this.rendererSignalListenerProvider = new zzcud(adRendererProvider, zzewh.a());
        zzgdy signalListenerSet = zzgdz.a(3, 2);
        signalListenerSet.a(AdsParentComponent.getSignalListenerProvider(parentComponent));
        signalListenerSet.b(AdsParentComponent.getBaseSignalListeners(parentComponent));
        signalListenerSet.b(AdsParentComponent.getCustomSignalListeners(parentComponent));
        signalListenerSet.a(executorSignalListenerProvider);
        signalListenerSet.a(rendererSignalListenerProvider);
        this.signalListenersProvider = signalListenerSet.c();
        // adSignalsProvider goes on to feed adClickHandler, adStringCallbacks, f() and g().
        this.adSignalsProvider = zzgdp.a(new zzcxn(signalListenersProvider));
        this.adReporterProvider = zzgdp.a(new zzdpa(
                AdsParentComponent.getApplicationProvider(parentComponent),
                zzcmk.d0(parentComponent.sdkComponent),
                zzcmk.f0(parentComponent.sdkComponent),
                adSettingsProvider,
                schedulerProvider,
                zzcmk.p0(parentComponent.sdkComponent)
        ));
        this.adLoggerProvider = zzgdp.a(new zzdvx(
                AdsParentComponent.getApplicationProvider(parentComponent),
                zzcmk.d0(parentComponent.sdkComponent),
                adSettingsProvider,
                schedulerProvider,
                zzcmk.p0(parentComponent.sdkComponent),
                zzcmk.Y(parentComponent.sdkComponent),
                AdsParentComponent.getLoggerConfigProvider(parentComponent)
        ));
        this.reporterAggregatorListenerProvider = zzgdp.a(new zzcuv(adReporterProvider, zzewh.a(), adLoggerProvider));
        this.executorAggregatorListenerProvider = zzgdp.a(new zzcul(executorProvider, zzcmk.i0(parentComponent.sdkComponent)));
        this.rendererAggregatorListenerProvider = new zzcuc(adRendererProvider, zzewh.a());
        // (5, 2): five single providers, two from the parent and three built here, plus two parent
        // sets.
        zzgdy aggregatorListenerSet = zzgdz.a(5, 2);
        aggregatorListenerSet.a(AdsParentComponent.getAggregatorListenerProvider(parentComponent));
        aggregatorListenerSet.a(AdsParentComponent.getSecondaryAggregatorListenerProvider(parentComponent));
        aggregatorListenerSet.b(AdsParentComponent.getBaseAggregatorListeners(parentComponent));
        aggregatorListenerSet.b(AdsParentComponent.getCustomAggregatorListeners(parentComponent));
        aggregatorListenerSet.a(reporterAggregatorListenerProvider);
        aggregatorListenerSet.a(executorAggregatorListenerProvider);
        aggregatorListenerSet.a(rendererAggregatorListenerProvider);
        this.aggregatorListenersProvider = aggregatorListenerSet.c();
        // Consumed by adStringCallbacks and by the f(), g() and k() accessors.
        this.adAggregatorProvider = zzgdp.a(new zzcwg(aggregatorListenersProvider));
        this.adSessionStateProvider = zzgdp.a(new zzcse(AdsParentComponent.getApplicationProvider(parentComponent),
                adHostProvider, schedulerProvider, zzcmk.W(parentComponent.sdkComponent)));
        this.sessionStateEventListenerProvider = new zzcrd(adDependencies, adSessionStateProvider);
        this.reporterEventListenerProvider = zzgdp.a(new zzcuw(adReporterProvider, zzewh.a(), adLoggerProvider));
        this.executorEventListenerProvider = zzgdp.a(new zzcup(executorProvider, zzcmk.i0(parentComponent.sdkComponent)));
        this.executorTrackerListenerProvider = zzgdp.a(new zzcut(executorProvider, zzcmk.i0(parentComponent.sdkComponent)));
        zzgdy trackerListenerSet = zzgdz.a(1, 1);
        trackerListenerSet.b(AdsParentComponent.getBaseTrackerListeners(parentComponent));
        trackerListenerSet.a(executorTrackerListenerProvider);
        this.trackerListenersProvider = trackerListenerSet.c();
        this.adTrackerFactory = zzgdp.a(new zzcyo(trackerListenersProvider, schedulerProvider));
        this.trackerEventListenerProvider = new zzctj(adTrackerFactory, zzewh.a());
        this.rendererEventListenerProvider = new zzcuf(adRendererProvider, zzewh.a());
        this.payloadEventListenersProvider = zzgdp.a(new zzcpa(adPayloadMonitorProvider, zzewh.a(), jsonProvider));
        zzgdy eventListenerSet = zzgdz.a(7, 3);
        eventListenerSet.a(AdsParentComponent.getEventListenerProvider(parentComponent));
        eventListenerSet.a(AdsParentComponent.getSecondaryEventListenerProvider(parentComponent));
        eventListenerSet.b(AdsParentComponent.getBaseEventListeners(parentComponent));
        eventListenerSet.b(AdsParentComponent.getCustomEventListeners(parentComponent));
        eventListenerSet.a(sessionStateEventListenerProvider);
        eventListenerSet.a(reporterEventListenerProvider);
        eventListenerSet.a(executorEventListenerProvider);
        eventListenerSet.a(trackerEventListenerProvider);
        eventListenerSet.a(rendererEventListenerProvider);
        eventListenerSet.b(payloadEventListenersProvider);
        this.eventListenersProvider = eventListenerSet.c();
        // Returned by d() and read by adContextProvider, f(), g() and k().
        this.adEventEmitterProvider = zzgdp.a(new zzcwy(eventListenersProvider));
        this.adLoaderFactory = zzgdp.a(new zzddf(schedulerProvider, zzcmk.I(parentComponent.sdkComponent)));
        this.adLoaderWrapper = new zzcub(adLoaderFactory, zzewh.a());
        // (1, 1): the parent's loader set and adLoaderWrapper. adLoaderWrapper wraps
        // adLoaderFactory with zzewh.a().
        zzgdy loaderListenerSet = zzgdz.a(1, 1);
        loaderListenerSet.b(AdsParentComponent.getBaseLoaderListeners(parentComponent));
        loaderListenerSet.a(adLoaderWrapper);
        this.loaderListenersProvider = loaderListenerSet.c();
        this.adLoaderBuilder = zzgdp.a(new zzddd(loaderListenersProvider));
        this.executorImpressionListenerProvider = zzgdp.a(new zzcuq(executorProvider, zzcmk.i0(parentComponent.sdkComponent)));
        this.trackerImpressionListenerProvider = new zzctk(adTrackerFactory, zzewh.a());
        // (2, 1): two single providers (executor and tracker) and the parent's impression set.
        zzgdy impressionListenerSet = zzgdz.a(2, 1);
        impressionListenerSet.b(AdsParentComponent.getBaseImpressionListeners(parentComponent));
        impressionListenerSet.a(executorImpressionListenerProvider);
        impressionListenerSet.a(trackerImpressionListenerProvider);
        this.impressionListenersProvider = impressionListenerSet.c();
        this.impressionEmitterProvider = zzgdp.a(new zzcyd(impressionListenersProvider));
        this.adContextProvider = zzgdp.a(new zzcsg(schedulerProvider, adEventEmitterProvider, impressionEmitterProvider));
        this.adClickProvider = zzgdp.a(new zzcuy(adFirstPartyHolder, adEventSourceProvider));
        this.adClickHandler = zzgdp.a(new zzcti(adSignalsProvider));
        this.firstPartyOverlayListenerProvider = new zzcus(adFirstPartyHolder, adClickHandler);
        this.executorOverlayListenerProvider = zzgdp.a(new zzcur(executorProvider, zzcmk.i0(parentComponent.sdkComponent)));
        // (2, 1): the first-party and executor overlay listeners plus the parent's overlay set.
        // The result feeds adSessionProvider.
        zzgdy overlayListenerSet = zzgdz.a(2, 1);
        overlayListenerSet.b(AdsParentComponent.getBaseOverlayListeners(parentComponent));
        overlayListenerSet.a(firstPartyOverlayListenerProvider);
        overlayListenerSet.a(executorOverlayListenerProvider);
        this.overlayListenersProvider = overlayListenerSet.c();
        this.adSessionProvider = zzgdp.a(new zzcyl(overlayListenersProvider));
        // (0, 1): only the parent's lifecycle callback set, with no single providers.
        zzgdy lifecycleCallbackSet = zzgdz.a(0, 1);
        lifecycleCallbackSet.b(AdsParentComponent.getBaseVideoLifecycleCallbacks(parentComponent));
        this.videoLifecycleCallbacksProvider = lifecycleCallbackSet.c();
        this.videoLifecycleEmitterProvider = zzgdp.a(new zzdds(videoLifecycleCallbacksProvider));
        this.reporterPlacementListenerProvider = zzgdp.a(new zzcuu(adReporterProvider, zzewh.a(), adLoggerProvider));
        // (1, 0): one entry, the reporter placement listener, and no sets.
        zzgdy placementListenerSet = zzgdz.a(1, 0);
        placementListenerSet.a(reporterPlacementListenerProvider);
        this.placementListenersProvider = placementListenerSet.c();
        this.adPlacementFactory = zzgdp.a(new zzdao(placementListenersProvider));
        this.executorReportListenerProvider = zzgdp.a(new zzcuo(executorProvider, zzcmk.i0(parentComponent.sdkComponent)));
        this.rendererReportListenerProvider = new zzcue(adRendererProvider, zzewh.a());
        // (2, 1): the executor and renderer report listeners plus the parent's report set.
        zzgdy reportListenerSet = zzgdz.a(2, 1);
        reportListenerSet.b(AdsParentComponent.getBaseReportListeners(parentComponent));
        reportListenerSet.a(executorReportListenerProvider);
        reportListenerSet.a(rendererReportListenerProvider);
        this.reportListenersProvider = reportListenerSet.c();
        // Assigned directly, with no zzgdp.a around it. Its only consumer is adStringCache.
        this.reportEmitterProvider = new zzcwt(reportListenersProvider);
        this.reporterCacheListenerProvider = zzgdp.a(new zzcun(adReporterProvider, zzewh.a(), adLoggerProvider));
        // (1, 0): only the reporter cache listener. The set is passed to adStringCache along with
        // reportEmitterProvider.
        zzgdy cacheListenerSet = zzgdz.a(1, 0);
        cacheListenerSet.a(reporterCacheListenerProvider);
        this.cacheListenersProvider = cacheListenerSet.c();
        this.adStringCache = zzgdp.a(new zzcwu(reportEmitterProvider, cacheListenersProvider, zzewh.a()));
        this.contextClickListenersProvider = new zzcrc(adDependencies, adContextProvider);
        this.sessionClickListenerProvider = new zzcre(adDependencies, adSessionStateProvider);
        // buildClickEmitter fills this slot with zzcqv.f(...), passing the context, a zzcct from
        // zzcmk.D, the scheduler and a signals config.
        this.dependencyClickListenerProvider = new zzcrb(adDependencies, AdsParentComponent.getContextProvider(parentComponent),
                zzcmk.W(parentComponent.sdkComponent), schedulerProvider, AdsParentComponent.getEnvironmentProvider(parentComponent));
        this.rendererClickListenerProvider = new zzcug(adRendererProvider, zzewh.a());
        // (8, 4): eight single click sources via a(...) and four sets via b(...).
        // buildClickEmitter repeats this list in the same order, so keep the two in step.
        zzgdy clickListenerSet = zzgdz.a(8, 4);
        clickListenerSet.a(AdsParentComponent.getClickListenerProvider(parentComponent));
        clickListenerSet.a(AdsParentComponent.getSecondaryClickListenerProvider(parentComponent));
        clickListenerSet.a(AdsParentComponent.getTertiaryClickListenerProvider(parentComponent));
        clickListenerSet.b(AdsParentComponent.getBaseClickListeners(parentComponent));
        clickListenerSet.b(AdsParentComponent.getCustomClickListeners(parentComponent));
        clickListenerSet.b(AdsParentComponent.getExtraClickListeners(parentComponent));
        clickListenerSet.a(AdsParentComponent.getSdkClickListenerProvider(parentComponent));
        clickListenerSet.b(contextClickListenersProvider);
        clickListenerSet.a(sessionClickListenerProvider);
        clickListenerSet.a(dependencyClickListenerProvider);
        clickListenerSet.a(adClickProvider);
        clickListenerSet.a(rendererClickListenerProvider);
        this.clickListenersProvider = clickListenerSet.c();
        // The constructor's click emitter pairs adDependencies with the shared set.
        // buildClickEmitter ends in adDependencies.e with a freshly built list.
        this.clickEmitterProvider = new zzcqw(adDependencies, clickListenersProvider);
        this.adConfigProvider = new zzcte(contextProvider);
        // h() repeats this construction with contextProvider.b(), contextProvider.d(), the request
        // metadata and contextProvider.c(), in the same order.
        this.adRewardBuilder = new zzcwb(schedulerProvider, adConfigProvider,
                AdsParentComponent.getRequestMetadataProvider(parentComponent), adViewProviderHolder);
        // (1, 1): the parent's reward set and its single reward listener. h() builds the matching
        // two-entry list with zzfhj.v(2).
        zzgdy rewardListenerSet = zzgdz.a(1, 1);
        rewardListenerSet.b(AdsParentComponent.getBaseRewardListeners(parentComponent));
        rewardListenerSet.a(AdsParentComponent.getRewardListenerProvider(parentComponent));
        this.rewardListenersProvider = rewardListenerSet.c();
        this.adRewardFactory = new zzcxw(rewardListenersProvider);
        // Eight inputs in a fixed order. h() builds a zzcsm with the same order of slots, except
        // that the fifth slot takes the request config instead of the state config.
        this.adModelProvider = new zzcuh(adSettingsProvider, schedulerProvider, videoControllerProvider, clickEmitterProvider,
                AdsParentComponent.getStateConfigProvider(parentComponent), adRewardBuilder, executorProvider, adRewardFactory);
        this.adConfigurationProvider = new zzcqy(adDependencies);
        this.adLayoutProvider = new zzcqz(adDependencies);
        // The holder starts empty. adInstanceProvider needs it now, but the zzeei meant for it
        // needs adStringLoader, which needs adInstanceProvider.
        this.adStringHolder = new zzgdo<>();
        this.adInstanceProvider = new zzcqs(
                adModelProvider,
                AdsParentComponent.getContextProvider(parentComponent),
                adConfigurationProvider,
                adViewReference,
                adHostProvider,
                adLayoutProvider,
                AdsParentComponent.getPresenterConfigProvider(parentComponent),
                adLoaderBuilder,
                adStringHolder,
                zzcmk.i0(parentComponent.sdkComponent)
        );
        // Both this loader and h() yield zzcqo values, and both are based on zzcqs.
        this.adStringLoader = new zzcra(adDependencies, adInstanceProvider);
        zzgdo.a(adStringHolder, new zzeei(AdsParentComponent.getContextProvider(parentComponent),
                AdsParentComponent.getDelegateConfigProvider(parentComponent),
                AdsParentComponent.getEnvironmentProvider(parentComponent), adStringLoader));
        this.contextInteractionListenersProvider = new zzcrf(adDependencies, adContextProvider);
        this.adFrameProvider = new zzcrg(adDependencies, AdsParentComponent.getApplicationProvider(parentComponent),
                AdsParentComponent.getEnvironmentProvider(parentComponent));
        this.adStringWrapper = zzgdp.a(new zzcsk(adFrameProvider));
        this.wrapperInteractionListenerProvider = new zzcrh(adDependencies, adStringWrapper, zzewh.a());
        this.payloadInteractionListenersProvider = zzgdp.a(new zzcpe(adPayloadMonitorProvider, zzewh.a(), jsonProvider));
        // (1, 3): one single provider, the wrapper listener, and three sets: the parent's, the
        // context-based set and the payload-based set.
        zzgdy interactionListenerSet = zzgdz.a(1, 3);
        interactionListenerSet.b(AdsParentComponent.getBaseInteractionListeners(parentComponent));
        interactionListenerSet.b(contextInteractionListenersProvider);
        interactionListenerSet.a(wrapperInteractionListenerProvider);
        interactionListenerSet.b(payloadInteractionListenersProvider);
        this.interactionListenersProvider = interactionListenerSet.c();
        // Returned by j(). It is also passed to adStringCallbacks and k().
        this.interactionEmitterProvider = zzgdp.a(new zzdda(AdsParentComponent.getContextProvider(parentComponent),
                interactionListenersProvider, schedulerProvider));
        // The mediation handler is built from adRequestFactory and feeds both
        // adActionHandlerProvider and adStringCallbacks.
        this.adMediationHandler = zzgdp.a(new zzcwd(adRequestFactory, AdsParentComponent.getContextProvider(parentComponent),
                zzcmk.W(parentComponent.sdkComponent), schedulerProvider, zzcmk.q0(parentComponent.sdkComponent)));
        this.adActionHandlerProvider = zzgdp.a(new zzcuj(adEventCollector,
                AdsParentComponent.getContextProvider(parentComponent), adMediationHandler));
        this.dependencyDisplayListenerProvider = new zzcri(adDependencies,
                AdsParentComponent.getDisplayConfigProvider(parentComponent));
        // (1, 1): the parent's display set plus the listener built from adDependencies and the
        // display config.
        zzgdy displayListenerSet = zzgdz.a(1, 1);
        displayListenerSet.b(AdsParentComponent.getBaseDisplayListeners(parentComponent));
        displayListenerSet.a(dependencyDisplayListenerProvider);
        this.displayListenersProvider = displayListenerSet.c();
        this.displayEmitterProvider = zzgdp.a(new zzdaj(displayListenersProvider));
        // This must come last, since it reads the aggregator, signals, session, interaction,
        // payload monitor, action, mediation and display providers built above.
        this.adStringCallbacks = zzgdp.a(new zzdmz(
                adAggregatorProvider,
                adSignalsProvider,
                AdsParentComponent.getNativeConfigProvider(parentComponent),
                adSessionProvider,
                AdsParentComponent.getAdStateRepositoryProvider(parentComponent),
                zzcmk.i0(parentComponent.sdkComponent),
                interactionEmitterProvider,
                adPayloadMonitorProvider,
                adActionHandlerProvider,
                adMediationHandler,
                zzcmk.b0(parentComponent.sdkComponent),
                displayEmitterProvider,
                zzcmk.p0(parentComponent.sdkComponent),
                zzcmk.I(parentComponent.sdkComponent),
                zzcmk.f0(parentComponent.sdkComponent),
                zzcmk.Y(parentComponent.sdkComponent)
        ));
    }

    /**
     * Hands out the same videoControllerProvider value that adModelProvider receives.
     */
    @Override
    public final zzcxe a() {
        return videoControllerProvider.zzb();
    }

    /**
     * This provider also feeds adContextProvider and the objects assembled by f(), g() and k().
     */
    @Override
    public final zzcwx d() {
        return adEventEmitterProvider.zzb();
    }

    /**
     * Each call builds a new zzedd and calls buildClickEmitter, so the click listener collection
     * is rebuilt every time. The other arguments come from the provider fields.
     */
    @Override
    public final zzedd f() {
        // f() and g() pass the same nine arguments in the same order. Only the built type differs:
        // zzedd here, zzecx in g().
        return new zzedd(
                adAggregatorProvider.zzb(),
                adEventEmitterProvider.zzb(),
                adSignalsProvider.zzb(),
                buildClickEmitter(),
                (zzdar) AdsParentComponent.getAdStateRepositoryProvider(parentComponent).zzb(),
                adSessionProvider.zzb(),
                videoLifecycleEmitterProvider.zzb(),
                adPlacementFactory.zzb(),
                adStringCache.zzb()
        );
    }

    /**
     * Each call builds a new zzecx with f()'s argument list. It also runs buildClickEmitter every
     * time.
     */
    @Override
    public final zzecx g() {
        return new zzecx(
                adAggregatorProvider.zzb(),
                adEventEmitterProvider.zzb(),
                adSignalsProvider.zzb(),
                buildClickEmitter(),
                (zzdar) AdsParentComponent.getAdStateRepositoryProvider(parentComponent).zzb(),
                adSessionProvider.zzb(),
                videoLifecycleEmitterProvider.zzb(),
                adPlacementFactory.zzb(),
                adStringCache.zzb()
        );
    }

    /**
     * Builds a zzcqo by hand, in place of adInstanceProvider or adStringLoader. It first rebuilds
     * a zzcsm and then calls zzcqs.b with values read straight from contextProvider and
     * adDependencies.
     */
    @Override
    public final zzcqo h() {
        // contextProvider.a() supplies the settings value that adSettingsProvider wraps in the
        // constructor, and contextProvider.b() the scheduler that schedulerProvider wraps.
        zzete adSettings = contextProvider.a();
        zzgdw.b(adSettings);
        zzess scheduler = contextProvider.b();
        zzgdw.b(scheduler);
        zzcxe videoController = videoControllerProvider.zzb();
        zzcxr clickEmitter = buildClickEmitter();
        // Takes the request component's getRequestConfig() in the slot where adModelProvider uses
        // getStateConfigProvider.
        zzeqg requestConfig = AdsParentComponent.getRequestComponent(parentComponent).getRequestConfig();
        // contextProvider.b() is read a second time, for the reward builder. This mirrors the
        // constructor, where schedulerProvider feeds both adModelProvider and adRewardBuilder.
        zzess rewardScheduler = contextProvider.b();
        zzgdw.b(rewardScheduler);
        String adConfig = contextProvider.d();
        zzdyf requestMetadata = (zzdyf) AdsParentComponent.getRequestMetadataProvider(parentComponent).zzb();
        zzesv adViewProvider = contextProvider.c();
        zzcwa rewardBuilder = new zzcwa(rewardScheduler, adConfig, requestMetadata, adViewProvider);
        zzdae executor = executorProvider.zzb();
        // Capacity 2 matches the entries added next: one set via g and one single listener via f.
        // This is the same shape as the constructor's (1, 1) reward set.
        zzfhi rewardListeners = zzfhj.v(2);
        rewardListeners.g(zzdbt.a(AdsParentComponent.getRequestComponent(parentComponent)));
        rewardListeners.f(AdsParentComponent.getRewardListener(parentComponent));
        zzcxv rewardFactory = zzcxw.b(rewardListeners.h());
        // Argument order matches adModelProvider's: settings, scheduler, video controller, click
        // emitter, config, reward builder, executor, reward factory.
        zzcsm adModel = new zzcsm(adSettings, scheduler, videoController, clickEmitter, requestConfig, rewardBuilder,
                executor, rewardFactory);
        Context context = (Context) AdsParentComponent.getContextProvider(parentComponent).zzb();
        // Values are taken straight from adDependencies here: d() for the configuration, b() for
        // the view, a() for the host and c() for the layout. The constructor takes the same four
        // through the zzcqy, zzcqx, zzcrj and zzcqz wrappers.
        zzest adConfiguration = adDependencies.d();
        zzgdw.b(adConfiguration);
        View view = adDependencies.b();
        zzgdw.b(view);
        zzcib adHost = adDependencies.a();
        zzcsl adLayout = adDependencies.c();
        zzgdw.b(adLayout);
        // The service component's config fills the slot where adInstanceProvider takes
        // getPresenterConfigProvider.
        zzdhk serviceConfig = AdsParentComponent.getServiceComponent(parentComponent).getServiceConfig();
        zzgdw.b(serviceConfig);
        return zzcqs.b(
                adModel,
                context,
                adConfiguration,
                view,
                adHost,
                adLayout,
                serviceConfig,
                adLoaderBuilder.zzb(),
                zzgdp.b(adStringHolder),
                (Executor) zzcmk.i0(parentComponent.sdkComponent).zzb()
        );
    }

    /**
     * Returns the value of the last provider the constructor builds.
     */
    @Override
    public final zzdmx i() {
        return adStringCallbacks.zzb();
    }

    /**
     * The same interaction emitter provider is also passed to adStringCallbacks and k().
     */
    @Override
    public final zzdcz j() {
        return interactionEmitterProvider.zzb();
    }

    /**
     * Builds a new zzedh from five provider values on each call. Unlike f() and g(), it takes no
     * click listener collection, so buildClickEmitter is not run here.
     */
    @Override
    public final zzedh k() {
        return zzedj.a(
                adAggregatorProvider.zzb(),
                adEventEmitterProvider.zzb(),
                adLoaderBuilder.zzb(),
                interactionEmitterProvider.zzb(),
                adPayloadMonitorProvider.zzb()
        );
    }

    /**
     * On each call this rebuilds the click listener collection that the constructor wires into
     * clickListenersProvider, resolving every provider now and keeping the same slot order. The
     * result goes to adDependencies.e.
     */
    public final zzcxr buildClickEmitter() {
        // Capacity 12 matches the entries added below: eight via f (single listeners) and four via
        // g (sets). This is the same 8 and 4 split as zzgdz.a(8, 4) in the constructor.
        zzfhi clickListeners = zzfhj.v(12);
        clickListeners.f((zzdcx) AdsParentComponent.getClickListenerProvider(parentComponent).zzb());
        clickListeners.f((zzdcx) AdsParentComponent.getSecondaryClickListenerProvider(parentComponent).zzb());
        clickListeners.f((zzdcx) AdsParentComponent.getTertiaryClickListenerProvider(parentComponent).zzb());
        // The fourth slot, which holds getBaseClickListeners in the constructor, takes
        // getDefaultClickListeners here.
        clickListeners.g(AdsParentComponent.getDefaultClickListeners(parentComponent));
        // The fifth slot, which holds getCustomClickListeners in the constructor, takes the
        // request component's click listeners here.
        clickListeners.g(AdsParentComponent.getRequestComponent(parentComponent).getRequestClickListeners());
        // The sixth slot, which holds getExtraClickListeners in the constructor, is an empty set
        // here. This keeps the slot count at twelve.
        Set emptyListeners = Collections.emptySet();
        zzgdw.b(emptyListeners);
        clickListeners.g(emptyListeners);
        clickListeners.f((zzdcx) AdsParentComponent.getSdkClickListenerProvider(parentComponent).zzb());
        // zzcqv.g fills the slot taken by contextClickListenersProvider (zzcrc over
        // adContextProvider) in the constructor.
        Set<zzdcx<zzcxt>> contextListeners = zzcqv.g(adContextProvider.zzb());
        zzgdw.b(contextListeners);
        clickListeners.g(contextListeners);
        // zzcqv.h fills the slot of sessionClickListenerProvider (zzcre over
        // adSessionStateProvider).
        clickListeners.f(zzcqv.h(adSessionStateProvider.zzb()));
        Context context = (Context) AdsParentComponent.getContextProvider(parentComponent).zzb();
        zzcct clientInfo = zzcmk.D(parentComponent.sdkComponent).c();
        zzgdw.b(clientInfo);
        zzess scheduler = contextProvider.b();
        zzgdw.b(scheduler);
        // Fills the dependencyClickListenerProvider slot. It passes the context, the zzcct from
        // zzcmk.D, the scheduler from contextProvider and a config made with zzcvy.b.
        clickListeners.f(zzcqv.f(context, clientInfo, scheduler,
                zzcvy.b(AdsParentComponent.getSignalsConfig(parentComponent))));
        // Same provider as the constructor's slot for the first-party click listener.
        clickListeners.f(adClickProvider.zzb());
        zzcom renderer = adRendererProvider.zzb();
        zzflb listenerExecutor = zzccz.a;
        zzgdw.b(listenerExecutor);
        // Final slot. The constructor fills it with zzcug over the renderer and zzewh.a(); here
        // the renderer is paired with zzccz.a in a new zzdcx.
        clickListeners.f(new zzdcx<>(renderer, listenerExecutor));
        return adDependencies.e(clickListeners.h());
    }
}
