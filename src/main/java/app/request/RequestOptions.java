package app.request;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import c7.o_2;

import g.h0_2;
import g.i0_2;
import g.q_2;
import g.r_2;
import g.z_2;

import l7.a_2;

import r6.b_2;
import r6.m_2;

/**
 * Options holder whose overrides only narrow each inherited setter's return type to
 * RequestOptions, so chained calls keep this type. Every static factory starts from a fresh
 * instance, so two factory results never share state.
 */
public final class RequestOptions extends l7.h_2 implements Cloneable {

    // Static factory methods:

    @h0_2
    @g.j_2
    public static RequestOptions transformOf(@h0_2 m_2<Bitmap> transformation) {
        return (new RequestOptions()).P0(transformation);
    }

    @h0_2
    @g.j_2
    public static RequestOptions transitionOf(@h0_2 l6.i_2 transitionOptions) {
        return (new RequestOptions()).E0(transitionOptions);
    }

    /**
     * Filled lazily on first call to the getter below and then reused. The check and assignment
     * are not synchronized, so two threads racing on the first call may each build an instance;
     * the last write wins.
     */
    public static RequestOptions autoCloneOptions;

    @h0_2
    @g.j_2
    public static RequestOptions getAutoCloneOptions() {
        if (autoCloneOptions == null) {
            // The result of b() is cached and shared by every caller. Callers who want to add
            // settings should take clone() or a() on it rather than set on this shared instance.
            autoCloneOptions = (new RequestOptions()).j().b();
        }

        return autoCloneOptions;
    }

    /**
     * Same lazy single-instance pattern as autoCloneOptions, keyed to the m() setting.
     */
    public static RequestOptions dontTransformOptions;

    @h0_2
    @g.j_2
    public static RequestOptions getDontTransformOptions() {
        if (dontTransformOptions == null) {
            // b() runs last so the cached value is built with m() already applied before it is
            // stored and handed out.
            dontTransformOptions = (new RequestOptions()).m().b();
        }

        return dontTransformOptions;
    }

    @h0_2
    @g.j_2
    public static RequestOptions diskCacheStrategyOf(@h0_2 r6.f_2 cacheStrategy) {
        return (new RequestOptions()).K0(cacheStrategy);
    }

    /**
     * Lazily built shared instance for the n() setting; null until the first getter call.
     */
    public static RequestOptions centerInsideOptions;

    @h0_2
    @g.j_2
    public static RequestOptions getCenterInsideOptions() {
        if (centerInsideOptions == null) {
            // Order matters: n() is applied before b(), and the finished object is cached.
            centerInsideOptions = (new RequestOptions()).n().b();
        }

        return centerInsideOptions;
    }

    /**
     * The annotation bounds the multiplier to the 0.0 to 1.0 range. For example, 0.5 asks for half
     * of the target size in each direction.
     */
    @h0_2
    @g.j_2
    public static RequestOptions sizeMultiplierOf(@r_2(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (new RequestOptions()).L0(sizeMultiplier);
    }

    @h0_2
    @g.j_2
    public static RequestOptions booleanValueOf(boolean booleanValue) {
        return (new RequestOptions()).M0(booleanValue);
    }

    @h0_2
    @g.j_2
    public static RequestOptions resourceClassOf(@h0_2 Class<?> resourceClass) {
        return (new RequestOptions()).p(resourceClass);
    }

    /**
     * The parameter is named retries but is passed to O0. The annotation only requires it to be
     * zero or more; there is no upper bound.
     */
    @h0_2
    @g.j_2
    public static RequestOptions timeoutOf(@z_2(from = 0L) int retries) {
        return (new RequestOptions()).O0(retries);
    }

    @h0_2
    @g.j_2
    public static RequestOptions downsampleOf(@h0_2 u6.j_2 strategy) {
        return (new RequestOptions()).s(strategy);
    }

    @h0_2
    @g.j_2
    public static RequestOptions encoderOf(@h0_2 o_2 encoder) {
        return (new RequestOptions()).v(encoder);
    }

    @h0_2
    @g.j_2
    public static RequestOptions compressFormatOf(@h0_2 Bitmap.CompressFormat compressFormat) {
        return (new RequestOptions()).w(compressFormat);
    }

    /**
     * Quality is bounded 0 to 100 by the annotation and passed straight to x() together with the
     * compress format choice.
     */
    @h0_2
    @g.j_2
    public static RequestOptions qualityOf(@z_2(from = 0L, to = 100L) int value) {
        return (new RequestOptions()).x(value);
    }

    @h0_2
    @g.j_2
    public static RequestOptions placeholderResourceOf(@q_2 int id) {
        return (new RequestOptions()).y(id);
    }

    /**
     * The drawable may be null per its annotation; a null value is forwarded to z() unchanged.
     */
    @h0_2
    @g.j_2
    public static RequestOptions placeholderOf(@i0_2 Drawable drawable) {
        return (new RequestOptions()).z(drawable);
    }

    /**
     * Lazily built shared instance for the C() setting, reused after the first getter call.
     */
    public static RequestOptions dontAnimateOptions;

    @h0_2
    @g.j_2
    public static RequestOptions getDontAnimateOptions() {
        if (dontAnimateOptions == null) {
            // C() then b(), then cached. Later getter calls return this same object.
            dontAnimateOptions = (new RequestOptions()).C().b();
        }

        return dontAnimateOptions;
    }

    @h0_2
    @g.j_2
    public static RequestOptions decodeFormatOf(@h0_2 b_2 decodeFormat) {
        return (new RequestOptions()).D(decodeFormat);
    }

    /**
     * Time is in microseconds and must be zero or more per the annotation.
     */
    @h0_2
    @g.j_2
    public static RequestOptions frameTimeOf(@z_2(from = 0L) long frameTimeMicros) {
        return (new RequestOptions()).E(frameTimeMicros);
    }

    /**
     * Lazily built shared instance for the t() setting.
     */
    public static RequestOptions centerCropOptions;

    @h0_2
    @g.j_2
    public static RequestOptions getCenterCropOptions() {
        if (centerCropOptions == null) {
            centerCropOptions = (new RequestOptions()).t().b();
        }

        return centerCropOptions;
    }

    /**
     * Lazily built shared instance for the u() setting.
     */
    public static RequestOptions fitCenterOptions;

    @h0_2
    @g.j_2
    public static RequestOptions getFitCenterOptions() {
        if (fitCenterOptions == null) {
            fitCenterOptions = (new RequestOptions()).u().b();
        }

        return fitCenterOptions;
    }

    /**
     * The value type is tied to the option's type parameter T, so the compiler rejects a
     * mismatched pair.
     */
    @h0_2
    @g.j_2
    public static <T> RequestOptions optionOf(@h0_2 r6.h_2<T> option, @h0_2 T value) {
        return (new RequestOptions()).J0(option, value);
    }

    /**
     * A single size is passed to A0, unlike overrideSizeOf, which takes width and height
     * separately.
     */
    @h0_2
    @g.j_2
    public static RequestOptions overrideSquareOf(int size) {
        return (new RequestOptions()).A0(size);
    }

    @h0_2
    @g.j_2
    public static RequestOptions overrideSizeOf(int width, int height) {
        return (new RequestOptions()).B0(width, height);
    }

    @h0_2
    @g.j_2
    public static RequestOptions fallbackResourceOf(@q_2 int id) {
        return (new RequestOptions()).C0(id);
    }

    @h0_2
    @g.j_2
    public static RequestOptions fallbackOf(@i0_2 Drawable drawable) {
        return (new RequestOptions()).D0(drawable);
    }

    // Overrides:

    @h0_2
    @g.j_2
    @Override
    public RequestOptions E0(@h0_2 l6.i_2 transitionOptions) {
        return (RequestOptions) super.E0(transitionOptions);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions j() {
        return (RequestOptions) super.j();
    }

    @h0_2
    @g.j_2
    @Override
    public <T> RequestOptions J0(@h0_2 r6.h_2<T> option, @h0_2 T value) {
        return (RequestOptions) super.J0(option, value);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions m() {
        return (RequestOptions) super.m();
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions K0(@h0_2 r6.f_2 strategy) {
        return (RequestOptions) super.K0(strategy);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions n() {
        return (RequestOptions) super.n();
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions L0(@r_2(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (RequestOptions) super.L0(sizeMultiplier);
    }

    /**
     * clone carries no nullness annotation, unlike the other overrides here, but the cast still
     * holds because the superclass builds a copy of the runtime type.
     */
    @g.j_2
    @Override
    public RequestOptions clone() {
        return (RequestOptions) super.clone();
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions M0(boolean value) {
        return (RequestOptions) super.M0(value);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions p(@h0_2 Class<?> resourceClass) {
        return (RequestOptions) super.p(resourceClass);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions N0(@i0_2 Resources.Theme theme) {
        return (RequestOptions) super.N0(theme);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions r() {
        return (RequestOptions) super.r();
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions O0(@z_2(from = 0L) int retries) {
        return (RequestOptions) super.O0(retries);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions s(@h0_2 u6.j_2 strategy) {
        return (RequestOptions) super.s(strategy);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions P0(@h0_2 m_2<Bitmap> transformation) {
        return (RequestOptions) super.P0(transformation);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions t() {
        return (RequestOptions) super.t();
    }

    @h0_2
    @g.j_2
    @Override
    public <T> RequestOptions S0(@h0_2 Class<T> resourceClass, @h0_2 m_2<T> transformation) {
        return (RequestOptions) super.S0(resourceClass, transformation);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions u() {
        return (RequestOptions) super.u();
    }

    @SafeVarargs
    @h0_2
    @g.j_2
    @Override
    public final RequestOptions U0(@h0_2 m_2<Bitmap>... transformations) {
        return (RequestOptions) super.U0(transformations);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions v(@h0_2 o_2 encoder) {
        return (RequestOptions) super.v(encoder);
    }

    /**
     * Kept as deprecated and final; the body only narrows the return type of the superclass V0 and
     * adds no logic.
     */
    @Deprecated
    @SafeVarargs
    @h0_2
    @g.j_2
    @Override
    public final RequestOptions V0(@h0_2 m_2<Bitmap>... transformations) {
        return (RequestOptions) super.V0(transformations);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions W0(boolean value) {
        return (RequestOptions) super.W0(value);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions w(@h0_2 Bitmap.CompressFormat compressFormat) {
        return (RequestOptions) super.w(compressFormat);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions X0(boolean value) {
        return (RequestOptions) super.X0(value);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions x(@z_2(from = 0L, to = 100L) int value) {
        return (RequestOptions) super.x(value);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions y(@q_2 int id) {
        return (RequestOptions) super.y(id);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions z(@i0_2 Drawable drawable) {
        return (RequestOptions) super.z(drawable);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions A(@q_2 int id) {
        return (RequestOptions) super.A(id);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions B(@i0_2 Drawable drawable) {
        return (RequestOptions) super.B(drawable);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions C() {
        return (RequestOptions) super.C();
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions D(@h0_2 b_2 decodeFormat) {
        return (RequestOptions) super.D(decodeFormat);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions E(@z_2(from = 0L) long frameTimeMicros) {
        return (RequestOptions) super.E(frameTimeMicros);
    }

    /**
     * Unlike its neighbours, q0 lacks the g.j_2 annotation; it still returns the narrowed type.
     */
    @h0_2
    @Override
    public RequestOptions q0() {
        return (RequestOptions) super.q0();
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions r0(boolean value) {
        return (RequestOptions) super.r0(value);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions s0() {
        return (RequestOptions) super.s0();
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions t0() {
        return (RequestOptions) super.t0();
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions u0() {
        return (RequestOptions) super.u0();
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions v0() {
        return (RequestOptions) super.v0();
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions x0(@h0_2 m_2<Bitmap> transformation) {
        return (RequestOptions) super.x0(transformation);
    }

    @h0_2
    @g.j_2
    @Override
    public <T> RequestOptions z0(@h0_2 Class<T> resourceClass, @h0_2 m_2<T> transformation) {
        return (RequestOptions) super.z0(resourceClass, transformation);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions A0(int size) {
        return (RequestOptions) super.A0(size);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions B0(int width, int height) {
        return (RequestOptions) super.B0(width, height);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions C0(@q_2 int id) {
        return (RequestOptions) super.C0(id);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestOptions D0(@i0_2 Drawable drawable) {
        return (RequestOptions) super.D0(drawable);
    }

    /**
     * Merges settings from another options object through the superclass; only the return type is
     * narrowed here.
     */
    @h0_2
    @g.j_2
    @Override
    public RequestOptions a(@h0_2 a_2<?> other) {
        return (RequestOptions) super.a(other);
    }

    /**
     * b() is the last step used in every cached getter above before the instance is stored.
     */
    @h0_2
    @Override
    public RequestOptions b() {
        return (RequestOptions) super.b();
    }
}
