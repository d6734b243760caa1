/*
 * Narrows the return type of chained builder calls. RequestBuilder overrides each chainable method
 * of l6.j_2, hands the call to the parent and casts the parent's result back to
 * RequestBuilder<TranscodeType>, so a caller who chains several calls keeps this subclass type
 * without casts of their own. The class declares no fields, so whatever state a call changes is
 * held by l6.j_2. Two constructors forward to the parent: one takes a resource class plus an
 * existing builder, the other a loader, manager, resource class and Context. h1 is the one method
 * that builds a new object, starting a File-typed builder from the current one.
 */
package app.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import c7.o_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;

import java.io.File;
import java.net.URL;

import l6.c_2;

import l7.a_2;

import r6.b_2;
import r6.m_2;
import androidx.annotation.CheckResult;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * TranscodeType is the result type carried through every override. Implementing Cloneable lets a
 * clone that ends in Object.clone succeed for this class instead of throwing
 * CloneNotSupportedException.
 */
public class RequestBuilder<TranscodeType> extends l6.j_2<TranscodeType> implements Cloneable {

    /**
     * Accepts an l6.j_2 of any transcode type as its source, so a builder of one result type can
     * seed a builder of another; h1 uses this with File.class and the current builder.
     */
    public RequestBuilder(@NonNull Class<TranscodeType> resourceClass, @NonNull l6.j_2<?> other) {
        super(resourceClass, other);
    }

    /**
     * Every override below follows this pattern: call the parent, then cast. The cast is unchecked
     * for the type argument and succeeds only when the parent returns an instance of
     * RequestBuilder; any other object would raise ClassCastException at run time. CheckResult
     * makes lint flag a caller who drops the returned builder.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> C0(@DrawableRes int id) {
        return (RequestBuilder<TranscodeType>) super.C0(id);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> D0(@Nullable Drawable drawable) {
        return (RequestBuilder<TranscodeType>) super.D0(drawable);
    }

    /**
     * E0 takes an l6.i_2 with no type arguments, while J1 further down takes a typed l6.l_2.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> E0(@NonNull l6.i_2 transitionOptions) {
        return (RequestBuilder<TranscodeType>) super.E0(transitionOptions);
    }

    /**
     * The shared T ties the value to the option's type argument, so for an r6.h_2<Integer> the
     * compiler accepts only an Integer value; both arguments are marked NonNull.
     */
    @NonNull
    @CheckResult
    @Override
    public <T> RequestBuilder<TranscodeType> J0(@NonNull r6.h_2<T> option, @NonNull T value) {
        return (RequestBuilder<TranscodeType>) super.J0(option, value);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> K0(@NonNull r6.f_2 strategy) {
        return (RequestBuilder<TranscodeType>) super.K0(strategy);
    }

    /**
     * The FloatRange of 0.0 to 1.0 is checked by lint at call sites, not at run time; this
     * override passes sizeMultiplier on without checking it, so a value such as 1.5 computed at
     * run time reaches the parent unchanged.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> L0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (RequestBuilder<TranscodeType>) super.L0(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> M0(boolean value) {
        return (RequestBuilder<TranscodeType>) super.M0(value);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> N0(@Nullable Resources.Theme theme) {
        return (RequestBuilder<TranscodeType>) super.N0(theme);
    }

    /**
     * G1 also takes a sizeMultiplier but declares no FloatRange, so lint places no bound on it
     * here.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> G1(float sizeMultiplier) {
        return (RequestBuilder<TranscodeType>) super.G1(sizeMultiplier);
    }

    /**
     * H1 takes a single builder of the same TranscodeType, which may be null; I1 below takes any
     * number of them.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> H1(@Nullable l6.j_2<TranscodeType> thumbnailBuilder) {
        return (RequestBuilder<TranscodeType>) super.H1(thumbnailBuilder);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> Y0(@Nullable l7.g_2<TranscodeType> listener) {
        return (RequestBuilder<TranscodeType>) super.Y0(listener);
    }

    /**
     * Java allows SafeVarargs on an instance method only when it is final or private, which is why
     * I1 is final and cannot be overridden; the annotation also stops unchecked warnings at calls
     * that pass several generic builders.
     */
    @SafeVarargs
    @NonNull
    @CheckResult
    @Override
    public final RequestBuilder<TranscodeType> I1(@Nullable l6.j_2<TranscodeType>... thumbnailBuilders) {
        return (RequestBuilder<TranscodeType>) super.I1(thumbnailBuilders);
    }

    /**
     * Accepts an l7.a_2 of any type argument. h1 relies on this override: its RequestBuilder
     * return keeps the RequestBuilder<File> type in that chain.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> a(@NonNull a_2<?> other) {
        return (RequestBuilder<TranscodeType>) super.a(other);
    }

    /**
     * IntRange from 0 makes lint reject a negative constant such as -1; the value is passed on
     * without a run-time check.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> O0(@IntRange(from = 0L) int retries) {
        return (RequestBuilder<TranscodeType>) super.O0(retries);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> j() {
        return (RequestBuilder<TranscodeType>) super.j();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> P0(@NonNull m_2<Bitmap> transformation) {
        return (RequestBuilder<TranscodeType>) super.P0(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> m() {
        return (RequestBuilder<TranscodeType>) super.m();
    }

    /**
     * Class<T> and m_2<T> share T, so a transformation must match the class it is given with, for
     * example Class<Bitmap> with m_2<Bitmap>; P0, U0 and V0 accept m_2<Bitmap> only.
     */
    @NonNull
    @CheckResult
    @Override
    public <T> RequestBuilder<TranscodeType> S0(@NonNull Class<T> resourceClass, @NonNull m_2<T> transformation) {
        return (RequestBuilder<TranscodeType>) super.S0(resourceClass, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> n() {
        return (RequestBuilder<TranscodeType>) super.n();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> U0(@NonNull m_2<Bitmap>... transformations) {
        return (RequestBuilder<TranscodeType>) super.U0(transformations);
    }

    /**
     * Unlike the other overrides, clone carries no NonNull; it declares no checked exception, so
     * callers need no try block.
     */
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> clone() {
        return (RequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * Deprecated, so callers get a compiler warning, yet the call still reaches the parent's V0
     * with the same array.
     */
    @Deprecated
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> V0(@NonNull m_2<Bitmap>... transformations) {
        return (RequestBuilder<TranscodeType>) super.V0(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> p(@NonNull Class<?> resourceClass) {
        return (RequestBuilder<TranscodeType>) super.p(resourceClass);
    }

    /**
     * The wildcard ? super TranscodeType accepts options written for any supertype of the result
     * type, so an l6.l_2<?, Object> fits a builder of any TranscodeType.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> J1(@NonNull l6.l_2<?, ? super TranscodeType> transitionOptions) {
        return (RequestBuilder<TranscodeType>) super.J1(transitionOptions);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> r() {
        return (RequestBuilder<TranscodeType>) super.r();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> W0(boolean value) {
        return (RequestBuilder<TranscodeType>) super.W0(value);
    }

    /**
     * s takes a DiskCacheStrategy while K0 above takes an r6.f_2; each is forwarded as given.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> s(@NonNull DiskCacheStrategy strategy) {
        return (RequestBuilder<TranscodeType>) super.s(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> X0(boolean value) {
        return (RequestBuilder<TranscodeType>) super.X0(value);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> t() {
        return (RequestBuilder<TranscodeType>) super.t();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> u() {
        return (RequestBuilder<TranscodeType>) super.u();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> v(@NonNull o_2 encoder) {
        return (RequestBuilder<TranscodeType>) super.v(encoder);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> w(@NonNull Bitmap.CompressFormat compressFormat) {
        return (RequestBuilder<TranscodeType>) super.w(compressFormat);
    }

    /**
     * The bound of 0 to 100 is a lint check only; a value such as 101 computed at run time is
     * passed to the parent as is.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> x(@IntRange(from = 0L, to = 100L) int value) {
        return (RequestBuilder<TranscodeType>) super.x(value);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> y(@DrawableRes int id) {
        return (RequestBuilder<TranscodeType>) super.y(id);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> z(@Nullable Drawable drawable) {
        return (RequestBuilder<TranscodeType>) super.z(drawable);
    }

    /**
     * g1 lacks the CheckResult annotation that the other overrides carry; it only narrows the return
     * type.
     */
    @NonNull
    @Override
    public RequestBuilder<TranscodeType> g1(@Nullable l6.j_2<TranscodeType> builder) {
        return (RequestBuilder<TranscodeType>) super.g1(builder);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> A(@DrawableRes int id) {
        return (RequestBuilder<TranscodeType>) super.A(id);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> B(@Nullable Drawable drawable) {
        return (RequestBuilder<TranscodeType>) super.B(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> C() {
        return (RequestBuilder<TranscodeType>) super.C();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> D(@NonNull b_2 decodeFormat) {
        return (RequestBuilder<TranscodeType>) super.D(decodeFormat);
    }

    /**
     * A long lets frameTimeMicros exceed Integer.MAX_VALUE, 2147483647 microseconds or about 2147
     * seconds; IntRange from 0 rejects negative constants in lint only.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> E(@IntRange(from = 0L) long frameTimeMicros) {
        return (RequestBuilder<TranscodeType>) super.E(frameTimeMicros);
    }

    // Builds a File request derived from this one.
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<File> h1() {
        // The new builder gets File.class as its resource class and this builder as its source,
        // then the static field r0 of l6.j_2 is applied through a(). Java keeps field and method
        // names apart, so this r0 is unrelated to the r0(boolean) method below. Because a() is
        // overridden here with a RequestBuilder return, the chain yields RequestBuilder<File> with
        // no cast.
        return new RequestBuilder<>(File.class, this).a(l6.j_2.r0);
    }

    /**
     * q1 and Y0 both take a nullable l7.g_2 of the same TranscodeType and forward it; how the two
     * differ is decided in the parent.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> q1(@Nullable l7.g_2<TranscodeType> listener) {
        return (RequestBuilder<TranscodeType>) super.q1(listener);
    }

    /**
     * h, g, d, f, l, k, q, c and e each take one nullable source of a different type, from Bitmap
     * to byte array, and forward it unchanged; k accepts any Object.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> h(@Nullable Bitmap bitmap) {
        return (RequestBuilder<TranscodeType>) super.h(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> g(@Nullable Drawable drawable) {
        return (RequestBuilder<TranscodeType>) super.g(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> d(@Nullable Uri uri) {
        return (RequestBuilder<TranscodeType>) super.d(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> f(@Nullable File file) {
        return (RequestBuilder<TranscodeType>) super.f(file);
    }

    /**
     * Marked both RawRes and DrawableRes, so lint accepts either kind of resource id; as a boxed
     * Integer it may also be null.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> l(@Nullable @RawRes @DrawableRes Integer resourceId) {
        return (RequestBuilder<TranscodeType>) super.l(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> k(@Nullable Object model) {
        return (RequestBuilder<TranscodeType>) super.k(model);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> q(@Nullable String string) {
        return (RequestBuilder<TranscodeType>) super.q(string);
    }

    /**
     * Deprecated and, unlike the other load overloads, carries no NonNull return annotation.
     */
    @Deprecated
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> c(@Nullable URL url) {
        return (RequestBuilder<TranscodeType>) super.c(url);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> e(@Nullable byte[] bytes) {
        return (RequestBuilder<TranscodeType>) super.e(bytes);
    }

    /**
     * r0, s0, t0, u0 and v0 take no source value; only r0 takes an argument, a boolean.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> r0(boolean value) {
        return (RequestBuilder<TranscodeType>) super.r0(value);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> s0() {
        return (RequestBuilder<TranscodeType>) super.s0();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> t0() {
        return (RequestBuilder<TranscodeType>) super.t0();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> u0() {
        return (RequestBuilder<TranscodeType>) super.u0();
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> v0() {
        return (RequestBuilder<TranscodeType>) super.v0();
    }

    /**
     * x0 and z0 have the same parameter shapes as P0 and S0 above, and z0 likewise ties Class<T>
     * to m_2<T>.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> x0(@NonNull m_2<Bitmap> transformation) {
        return (RequestBuilder<TranscodeType>) super.x0(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public <T> RequestBuilder<TranscodeType> z0(@NonNull Class<T> resourceClass, @NonNull m_2<T> transformation) {
        return (RequestBuilder<TranscodeType>) super.z0(resourceClass, transformation);
    }

    /**
     * A0 takes one size and B0 a width and a height; neither declares an IntRange, so lint places
     * no bound on them.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> A0(int size) {
        return (RequestBuilder<TranscodeType>) super.A0(size);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder<TranscodeType> B0(int width, int height) {
        return (RequestBuilder<TranscodeType>) super.B0(width, height);
    }

    /**
     * Builds from a c_2 loader, an l6.k_2 manager, the resource class and an Android Context, all
     * NonNull and forwarded to the parent in the same order.
     */
    public RequestBuilder(@NonNull c_2 loader, @NonNull l6.k_2 manager, @NonNull Class<TranscodeType> resourceClass, @NonNull Context context) {
        super(loader, manager, resourceClass, context);
    }
}
