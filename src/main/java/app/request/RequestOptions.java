/*
 * Supplies ready-made option objects. RequestOptions is a final subclass of l7.h_2 whose static
 * factories each start from a new instance, apply one setter and return the result, so callers get
 * a configured object in one call. Six getters instead build their object once, finish it with
 * b(), store it in a public static field and return that stored object on later calls while the
 * field is non-null. The instance overrides forward each setter to l7.h_2 and cast the result back
 * to RequestOptions, which keeps chained calls and the factories typed as this class.
 */
package app.request;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import c7.o_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;

import l7.a_2;

import r6.b_2;
import r6.m_2;
import androidx.annotation.CheckResult;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The class declares no instance fields, so any option state is held by l7.h_2; Cloneable lets a
 * clone that ends in Object.clone succeed instead of throwing CloneNotSupportedException.
 */
public final class RequestOptions extends l7.h_2 implements Cloneable {

    // Static factory methods:

    @NonNull
    @CheckResult
    public static RequestOptions transformOf(@NonNull m_2<Bitmap> transformation) {
        // Each factory starts from a fresh instance on every call and, unlike the cached getters,
        // does not call b(); the setter's narrowed return type is what lets the result be returned
        // without a cast.
        return (new RequestOptions()).P0(transformation);
    }

    @NonNull
    @CheckResult
    public static RequestOptions transitionOf(@NonNull l6.i_2 transitionOptions) {
        return (new RequestOptions()).E0(transitionOptions);
    }

    /**
     * Stays null until getAutoCloneOptions first runs; being public and non-final, it can also be
     * read or assigned directly by other code.
     */
    public static RequestOptions autoCloneOptions;

    @NonNull
    @CheckResult
    public static RequestOptions getAutoCloneOptions() {
        // Lazy creation: the first call finds null, builds the object with j() and then b(), and
        // stores it; a second call finds the field non-null and returns the same reference without
        // building again.
        if (autoCloneOptions == null) {
            autoCloneOptions = (new RequestOptions()).j().b();
        }

        return autoCloneOptions;
    }

    /**
     * Cache for getDontTransformOptions, filled on first use with an object built by m() and then
     * b().
     */
    public static RequestOptions dontTransformOptions;

    @NonNull
    @CheckResult
    public static RequestOptions getDontTransformOptions() {
        if (dontTransformOptions == null) {
            dontTransformOptions = (new RequestOptions()).m().b();
        }

        return dontTransformOptions;
    }

    @NonNull
    @CheckResult
    public static RequestOptions diskCacheStrategyOf(@NonNull r6.f_2 cacheStrategy) {
        // diskCacheStrategyOf takes an r6.f_2 and passes it to K0, whereas downsampleOf further
        // down takes a DiskCacheStrategy and passes it to s().
        return (new RequestOptions()).K0(cacheStrategy);
    }

    /**
     * Cache for getCenterInsideOptions, filled on first use with an object built by n() and then
     * b().
     */
    public static RequestOptions centerInsideOptions;

    @NonNull
    @CheckResult
    public static RequestOptions getCenterInsideOptions() {
        if (centerInsideOptions == null) {
            centerInsideOptions = (new RequestOptions()).n().b();
        }

        return centerInsideOptions;
    }

    @NonNull
    @CheckResult
    public static RequestOptions sizeMultiplierOf(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The FloatRange bound is enforced by lint only; sizeMultiplier goes through L0 unchanged,
        // so a run-time value outside 0.0 to 1.0 is not rejected here.
        return (new RequestOptions()).L0(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    public static RequestOptions booleanValueOf(boolean booleanValue) {
        return (new RequestOptions()).M0(booleanValue);
    }

    @NonNull
    @CheckResult
    public static RequestOptions resourceClassOf(@NonNull Class<?> resourceClass) {
        return (new RequestOptions()).p(resourceClass);
    }

    /**
     * Hands its int, named retries, to O0; IntRange from 0 flags a negative constant in lint but
     * adds no run-time check.
     */
    @NonNull
    @CheckResult
    public static RequestOptions timeoutOf(@IntRange(from = 0L) int retries) {
        return (new RequestOptions()).O0(retries);
    }

    /**
     * Passes the DiskCacheStrategy to s(), not to K0, which takes the other strategy type.
     */
    @NonNull
    @CheckResult
    public static RequestOptions downsampleOf(@NonNull DiskCacheStrategy strategy) {
        return (new RequestOptions()).s(strategy);
    }

    @NonNull
    @CheckResult
    public static RequestOptions encoderOf(@NonNull o_2 encoder) {
        return (new RequestOptions()).v(encoder);
    }

    @NonNull
    @CheckResult
    public static RequestOptions compressFormatOf(@NonNull Bitmap.CompressFormat compressFormat) {
        return (new RequestOptions()).w(compressFormat);
    }

    /**
     * qualityOf(80) becomes x(80); the 0 to 100 range is a lint bound, so a computed 150 would
     * still be forwarded.
     */
    @NonNull
    @CheckResult
    public static RequestOptions qualityOf(@IntRange(from = 0L, to = 100L) int value) {
        return (new RequestOptions()).x(value);
    }

    @NonNull
    @CheckResult
    public static RequestOptions placeholderResourceOf(@DrawableRes int id) {
        return (new RequestOptions()).y(id);
    }

    /**
     * placeholderResourceOf passes a drawable resource id to y and placeholderOf a nullable
     * Drawable to z; a null Drawable is forwarded as is.
     */
    @NonNull
    @CheckResult
    public static RequestOptions placeholderOf(@Nullable Drawable drawable) {
        return (new RequestOptions()).z(drawable);
    }

    /**
     * Cache for getDontAnimateOptions, filled on first use with an object built by C() and then
     * b().
     */
    public static RequestOptions dontAnimateOptions;

    @NonNull
    @CheckResult
    public static RequestOptions getDontAnimateOptions() {
        if (dontAnimateOptions == null) {
            dontAnimateOptions = (new RequestOptions()).C().b();
        }

        return dontAnimateOptions;
    }

    @NonNull
    @CheckResult
    public static RequestOptions decodeFormatOf(@NonNull b_2 decodeFormat) {
        return (new RequestOptions()).D(decodeFormat);
    }

    /**
     * Takes a long so frame times beyond Integer.MAX_VALUE microseconds, about 2147 seconds, still
     * fit; IntRange from 0 is a lint bound.
     */
    @NonNull
    @CheckResult
    public static RequestOptions frameTimeOf(@IntRange(from = 0L) long frameTimeMicros) {
        return (new RequestOptions()).E(frameTimeMicros);
    }

    /**
     * Cache for getCenterCropOptions, filled on first use with an object built by t() and then
     * b().
     */
    public static RequestOptions centerCropOptions;

    @NonNull
    @CheckResult
    public static RequestOptions getCenterCropOptions() {
        if (centerCropOptions == null) {
            centerCropOptions = (new RequestOptions()).t().b();
        }

        return centerCropOptions;
    }

    /**
     * Cache for getFitCenterOptions, filled on first use with an object built by u() and then b();
     * with the five fields above this makes six cached objects.
     */
    public static RequestOptions fitCenterOptions;

    @NonNull
    @CheckResult
    public static RequestOptions getFitCenterOptions() {
        if (fitCenterOptions == null) {
            fitCenterOptions = (new RequestOptions()).u().b();
        }

        return fitCenterOptions;
    }

    /**
     * The shared T makes the compiler reject a value that does not match the option, for example a
     * String for an r6.h_2<Integer>.
     */
    @NonNull
    @CheckResult
    public static <T> RequestOptions optionOf(@NonNull r6.h_2<T> option, @NonNull T value) {
        return (new RequestOptions()).J0(option, value);
    }

    /**
     * overrideSquareOf forwards one size to A0 and overrideSizeOf a width and height to B0;
     * neither declares an IntRange, so lint places no bound on the numbers.
     */
    @NonNull
    @CheckResult
    public static RequestOptions overrideSquareOf(int size) {
        return (new RequestOptions()).A0(size);
    }

    @NonNull
    @CheckResult
    public static RequestOptions overrideSizeOf(int width, int height) {
        return (new RequestOptions()).B0(width, height);
    }

    @NonNull
    @CheckResult
    public static RequestOptions fallbackResourceOf(@DrawableRes int id) {
        return (new RequestOptions()).C0(id);
    }

    /**
     * fallbackResourceOf and fallbackOf mirror the placeholder pair, passing an id to C0 or a
     * nullable Drawable to D0.
     */
    @NonNull
    @CheckResult
    public static RequestOptions fallbackOf(@Nullable Drawable drawable) {
        return (new RequestOptions()).D0(drawable);
    }

    // Overrides:

    @NonNull
    @CheckResult
    @Override
    public RequestOptions E0(@NonNull l6.i_2 transitionOptions) {
        // From here each override forwards to l7.h_2 and casts; the cast succeeds only while the
        // parent returns a RequestOptions instance, else ClassCastException is thrown at run time.
        return (RequestOptions) super.E0(transitionOptions);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions j() {
        return (RequestOptions) super.j();
    }

    @NonNull
    @CheckResult
    @Override
    public <T> RequestOptions J0(@NonNull r6.h_2<T> option, @NonNull T value) {
        // optionOf relies on this override; the option and value must agree on T, and both are
        // NonNull.
        return (RequestOptions) super.J0(option, value);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions m() {
        return (RequestOptions) super.m();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions K0(@NonNull r6.f_2 strategy) {
        return (RequestOptions) super.K0(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions n() {
        return (RequestOptions) super.n();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions L0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (RequestOptions) super.L0(sizeMultiplier);
    }

    /**
     * Carries no NonNull, unlike the other overrides, and declares no checked exception, so
     * callers need no try block.
     */
    @CheckResult
    @Override
    public RequestOptions clone() {
        return (RequestOptions) super.clone();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions M0(boolean value) {
        return (RequestOptions) super.M0(value);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions p(@NonNull Class<?> resourceClass) {
        return (RequestOptions) super.p(resourceClass);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions N0(@Nullable Resources.Theme theme) {
        return (RequestOptions) super.N0(theme);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions r() {
        return (RequestOptions) super.r();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions O0(@IntRange(from = 0L) int retries) {
        return (RequestOptions) super.O0(retries);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions s(@NonNull DiskCacheStrategy strategy) {
        return (RequestOptions) super.s(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions P0(@NonNull m_2<Bitmap> transformation) {
        return (RequestOptions) super.P0(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions t() {
        return (RequestOptions) super.t();
    }

    @NonNull
    @CheckResult
    @Override
    public <T> RequestOptions S0(@NonNull Class<T> resourceClass, @NonNull m_2<T> transformation) {
        return (RequestOptions) super.S0(resourceClass, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions u() {
        return (RequestOptions) super.u();
    }

    /**
     * SafeVarargs stops unchecked warnings at calls passing several m_2<Bitmap> values; Java
     * accepts it on this instance method because the method is final.
     */
    @SafeVarargs
    @NonNull
    @CheckResult
    @Override
    public final RequestOptions U0(@NonNull m_2<Bitmap>... transformations) {
        return (RequestOptions) super.U0(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions v(@NonNull o_2 encoder) {
        return (RequestOptions) super.v(encoder);
    }

    /**
     * Deprecated, so callers get a compiler warning; it otherwise follows the same final and
     * SafeVarargs rules as U0.
     */
    @Deprecated
    @SafeVarargs
    @NonNull
    @CheckResult
    @Override
    public final RequestOptions V0(@NonNull m_2<Bitmap>... transformations) {
        return (RequestOptions) super.V0(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions W0(boolean value) {
        return (RequestOptions) super.W0(value);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions w(@NonNull Bitmap.CompressFormat compressFormat) {
        return (RequestOptions) super.w(compressFormat);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions X0(boolean value) {
        return (RequestOptions) super.X0(value);
    }

    /**
     * qualityOf reaches the parent through this override, so both share the lint-only 0 to 100
     * bound.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestOptions x(@IntRange(from = 0L, to = 100L) int value) {
        return (RequestOptions) super.x(value);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions y(@DrawableRes int id) {
        return (RequestOptions) super.y(id);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions z(@Nullable Drawable drawable) {
        return (RequestOptions) super.z(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions A(@DrawableRes int id) {
        return (RequestOptions) super.A(id);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions B(@Nullable Drawable drawable) {
        return (RequestOptions) super.B(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions C() {
        return (RequestOptions) super.C();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions D(@NonNull b_2 decodeFormat) {
        return (RequestOptions) super.D(decodeFormat);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions E(@IntRange(from = 0L) long frameTimeMicros) {
        return (RequestOptions) super.E(frameTimeMicros);
    }

    /**
     * Unlike its neighbours, q0 lacks the CheckResult annotation; it still returns the narrowed type.
     */
    @NonNull
    @Override
    public RequestOptions q0() {
        return (RequestOptions) super.q0();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions r0(boolean value) {
        return (RequestOptions) super.r0(value);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions s0() {
        return (RequestOptions) super.s0();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions t0() {
        return (RequestOptions) super.t0();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions u0() {
        return (RequestOptions) super.u0();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions v0() {
        return (RequestOptions) super.v0();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions x0(@NonNull m_2<Bitmap> transformation) {
        return (RequestOptions) super.x0(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public <T> RequestOptions z0(@NonNull Class<T> resourceClass, @NonNull m_2<T> transformation) {
        return (RequestOptions) super.z0(resourceClass, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions A0(int size) {
        return (RequestOptions) super.A0(size);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions B0(int width, int height) {
        return (RequestOptions) super.B0(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions C0(@DrawableRes int id) {
        return (RequestOptions) super.C0(id);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestOptions D0(@Nullable Drawable drawable) {
        return (RequestOptions) super.D0(drawable);
    }

    /**
     * Accepts an l7.a_2 of any type argument and returns the narrowed type, so a chain can
     * continue with RequestOptions setters after it.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestOptions a(@NonNull a_2<?> other) {
        return (RequestOptions) super.a(other);
    }

    /**
     * Like q0, b carries no CheckResult. The six cached getters call it last, and its
     * RequestOptions return type is what lets them store the result in a RequestOptions field.
     */
    @NonNull
    @Override
    public RequestOptions b() {
        return (RequestOptions) super.b();
    }
}
