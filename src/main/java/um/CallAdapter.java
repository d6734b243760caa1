package um;

import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

/**
 * R is the response body type. T is what adapt returns.
 */
public interface CallAdapter<R, T> {
  Type responseType();

  T adapt(Call<R> call);

  abstract class Factory {

    /**
     * Returns null when this factory does not handle the return type.
     */
    public abstract @Nullable CallAdapter<?, ?> get(Type returnType,
                                                    Annotation[] annotations, Retrofit retrofit);

    public static Type getParameterUpperBound(int index, ParameterizedType type) {
      return o_2.i(index, type);
    }

    public static Class<?> getRawType(Type type) {
      return o_2.j(type);
    }
  }
}
