package app.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import c7.o_2;

import g.h0_2;
import g.i0_2;
import g.l0_2;
import g.q_2;
import g.r_2;
import g.z_2;

import java.io.File;
import java.net.URL;

import l6.c_2;

import l7.a_2;

import r6.b_2;
import r6.m_2;

/**
 * Request builder whose overrides narrow each inherited method's return type to
 * RequestBuilder<TranscodeType>, so chains keep the concrete type. The casts rely on the
 * superclass returning this same runtime type.
 */
public class RequestBuilder<TranscodeType> extends l6.j_2<TranscodeType> implements Cloneable {

    /**
     * Copies state from an existing builder while taking a possibly different result class. h1()
     * relies on this to switch the result type to File.
     */
    public RequestBuilder(@h0_2 Class<TranscodeType> resourceClass, @h0_2 l6.j_2<?> other) {
        super(resourceClass, other);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> C0(@q_2 int id) {
        return (RequestBuilder<TranscodeType>) super.C0(id);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> D0(@i0_2 Drawable drawable) {
        return (RequestBuilder<TranscodeType>) super.D0(drawable);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> E0(@h0_2 l6.i_2 transitionOptions) {
        return (RequestBuilder<TranscodeType>) super.E0(transitionOptions);
    }

    @h0_2
    @g.j_2
    @Override
    public <T> RequestBuilder<TranscodeType> J0(@h0_2 r6.h_2<T> option, @h0_2 T value) {
        return (RequestBuilder<TranscodeType>) super.J0(option, value);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> K0(@h0_2 r6.f_2 strategy) {
        return (RequestBuilder<TranscodeType>) super.K0(strategy);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> L0(@r_2(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (RequestBuilder<TranscodeType>) super.L0(sizeMultiplier);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> M0(boolean value) {
        return (RequestBuilder<TranscodeType>) super.M0(value);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> N0(@i0_2 Resources.Theme theme) {
        return (RequestBuilder<TranscodeType>) super.N0(theme);
    }

    /**
     * Takes a float sizeMultiplier for the thumbnail; unlike L0, there is no range annotation
     * here.
     */
    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> G1(float sizeMultiplier) {
        return (RequestBuilder<TranscodeType>) super.G1(sizeMultiplier);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> H1(@i0_2 l6.j_2<TranscodeType> thumbnailBuilder) {
        return (RequestBuilder<TranscodeType>) super.H1(thumbnailBuilder);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> Y0(@i0_2 l7.g_2<TranscodeType> listener) {
        return (RequestBuilder<TranscodeType>) super.Y0(listener);
    }

    @SafeVarargs
    @h0_2
    @g.j_2
    @Override
    public final RequestBuilder<TranscodeType> I1(@i0_2 l6.j_2<TranscodeType>... thumbnailBuilders) {
        return (RequestBuilder<TranscodeType>) super.I1(thumbnailBuilders);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> a(@h0_2 a_2<?> other) {
        return (RequestBuilder<TranscodeType>) super.a(other);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> O0(@z_2(from = 0L) int retries) {
        return (RequestBuilder<TranscodeType>) super.O0(retries);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> j() {
        return (RequestBuilder<TranscodeType>) super.j();
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> P0(@h0_2 m_2<Bitmap> transformation) {
        return (RequestBuilder<TranscodeType>) super.P0(transformation);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> m() {
        return (RequestBuilder<TranscodeType>) super.m();
    }

    @h0_2
    @g.j_2
    @Override
    public <T> RequestBuilder<TranscodeType> S0(@h0_2 Class<T> resourceClass, @h0_2 m_2<T> transformation) {
        return (RequestBuilder<TranscodeType>) super.S0(resourceClass, transformation);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> n() {
        return (RequestBuilder<TranscodeType>) super.n();
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> U0(@h0_2 m_2<Bitmap>... transformations) {
        return (RequestBuilder<TranscodeType>) super.U0(transformations);
    }

    /**
     * The cast depends on the superclass clone producing the same runtime class as this builder.
     */
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> clone() {
        return (RequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * Deprecated overload kept only to narrow the return type; it has the same varargs signature
     * as U0.
     */
    @Deprecated
    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> V0(@h0_2 m_2<Bitmap>... transformations) {
        return (RequestBuilder<TranscodeType>) super.V0(transformations);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> p(@h0_2 Class<?> resourceClass) {
        return (RequestBuilder<TranscodeType>) super.p(resourceClass);
    }

    /**
     * The wildcard ? super TranscodeType accepts transition options written for a supertype of the
     * result.
     */
    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> J1(@h0_2 l6.l_2<?, ? super TranscodeType> transitionOptions) {
        return (RequestBuilder<TranscodeType>) super.J1(transitionOptions);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> r() {
        return (RequestBuilder<TranscodeType>) super.r();
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> W0(boolean value) {
        return (RequestBuilder<TranscodeType>) super.W0(value);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> s(@h0_2 u6.j_2 strategy) {
        return (RequestBuilder<TranscodeType>) super.s(strategy);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> X0(boolean value) {
        return (RequestBuilder<TranscodeType>) super.X0(value);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> t() {
        return (RequestBuilder<TranscodeType>) super.t();
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> u() {
        return (RequestBuilder<TranscodeType>) super.u();
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> v(@h0_2 o_2 encoder) {
        return (RequestBuilder<TranscodeType>) super.v(encoder);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> w(@h0_2 Bitmap.CompressFormat compressFormat) {
        return (RequestBuilder<TranscodeType>) super.w(compressFormat);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> x(@z_2(from = 0L, to = 100L) int value) {
        return (RequestBuilder<TranscodeType>) super.x(value);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> y(@q_2 int id) {
        return (RequestBuilder<TranscodeType>) super.y(id);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> z(@i0_2 Drawable drawable) {
        return (RequestBuilder<TranscodeType>) super.z(drawable);
    }

    /**
     * g1 lacks the g.j_2 annotation that the other overrides carry; it only narrows the return
     * type.
     */
    @h0_2
    @Override
    public RequestBuilder<TranscodeType> g1(@i0_2 l6.j_2<TranscodeType> builder) {
        return (RequestBuilder<TranscodeType>) super.g1(builder);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> A(@q_2 int id) {
        return (RequestBuilder<TranscodeType>) super.A(id);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> B(@i0_2 Drawable drawable) {
        return (RequestBuilder<TranscodeType>) super.B(drawable);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> C() {
        return (RequestBuilder<TranscodeType>) super.C();
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> D(@h0_2 b_2 decodeFormat) {
        return (RequestBuilder<TranscodeType>) super.D(decodeFormat);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> E(@z_2(from = 0L) long frameTimeMicros) {
        return (RequestBuilder<TranscodeType>) super.E(frameTimeMicros);
    }

    // Builds a File request derived from this one.
    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<File> h1() {
        // The File builder is created from this builder so that its existing state is carried
        // over. Then l6.j_2.r0 is merged in through a(), which runs after construction, so its
        // settings are applied on top of what was copied.
        return new RequestBuilder<>(File.class, this).a(l6.j_2.r0);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> q1(@i0_2 l7.g_2<TranscodeType> listener) {
        return (RequestBuilder<TranscodeType>) super.q1(listener);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> h(@i0_2 Bitmap bitmap) {
        return (RequestBuilder<TranscodeType>) super.h(bitmap);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> g(@i0_2 Drawable drawable) {
        return (RequestBuilder<TranscodeType>) super.g(drawable);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> d(@i0_2 Uri uri) {
        return (RequestBuilder<TranscodeType>) super.d(uri);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> f(@i0_2 File file) {
        return (RequestBuilder<TranscodeType>) super.f(file);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> l(@i0_2 @l0_2 @q_2 Integer resourceId) {
        return (RequestBuilder<TranscodeType>) super.l(resourceId);
    }

    /**
     * Any model object may be passed, including null per its annotation. How it is resolved
     * depends on the superclass.
     */
    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> k(@i0_2 Object model) {
        return (RequestBuilder<TranscodeType>) super.k(model);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> q(@i0_2 String string) {
        return (RequestBuilder<TranscodeType>) super.q(string);
    }

    /**
     * Deprecated and, unlike the other load overloads, carries no h0_2 return annotation.
     */
    @Deprecated
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> c(@i0_2 URL url) {
        return (RequestBuilder<TranscodeType>) super.c(url);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> e(@i0_2 byte[] bytes) {
        return (RequestBuilder<TranscodeType>) super.e(bytes);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> r0(boolean value) {
        return (RequestBuilder<TranscodeType>) super.r0(value);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> s0() {
        return (RequestBuilder<TranscodeType>) super.s0();
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> t0() {
        return (RequestBuilder<TranscodeType>) super.t0();
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> u0() {
        return (RequestBuilder<TranscodeType>) super.u0();
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> v0() {
        return (RequestBuilder<TranscodeType>) super.v0();
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> x0(@h0_2 m_2<Bitmap> transformation) {
        return (RequestBuilder<TranscodeType>) super.x0(transformation);
    }

    @h0_2
    @g.j_2
    @Override
    public <T> RequestBuilder<TranscodeType> z0(@h0_2 Class<T> resourceClass, @h0_2 m_2<T> transformation) {
        return (RequestBuilder<TranscodeType>) super.z0(resourceClass, transformation);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> A0(int size) {
        return (RequestBuilder<TranscodeType>) super.A0(size);
    }

    @h0_2
    @g.j_2
    @Override
    public RequestBuilder<TranscodeType> B0(int width, int height) {
        return (RequestBuilder<TranscodeType>) super.B0(width, height);
    }

    /**
     * Primary constructor: the loader, manager, result class and context are all required non-null
     * per the annotations and are passed unchanged to the superclass.
     */
    public RequestBuilder(@h0_2 c_2 loader, @h0_2 l6.k_2 manager, @h0_2 Class<TranscodeType> resourceClass, @h0_2 Context context) {
        super(loader, manager, resourceClass, context);
    }
}
