package um;

import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class DefaultCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Stateless, so a single shared instance is used.
     */
    public static final CallAdapter.Factory INSTANCE = new DefaultCallAdapterFactory();

    /**
     * 对响应的类型进行转化
     *
     * @param returnType 原始的返回类型
     * @param annotations API接口配置的注解
     * @param retrofit Retrofit实例对象
     */
    @Override
    public CallAdapter<?, ?> get(Type returnType,
                                 Annotation[] annotations,
                                 Retrofit retrofit) {
        //如果不是Call的，不处理
        if (getRawType(returnType) != Call.class) {
            return null;
        }
        //获取响应的真实类型
        final Type responseType = o_2.g(returnType);


        // Unlike ExecutorCallAdapterFactory, callbacks are not moved to another executor. They run
        // wherever the underlying call delivers them.
        return new CallAdapter<Object, Call<?>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            //原样返回Call
            @Override
            public Call<Object> adapt(Call<Object> call) {
                return call;
            }
        };
    }
}
