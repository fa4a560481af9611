// Stand-in for the Google ad SDK's module that AdsComponentImpl takes and never uses (shrunk, no served version
// matches).
package ads.component;

public final class AdsModule {
}
