package um;

import retrofit2.Retrofit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

/**
 * Converts F to T. May throw IOException.
 */
public interface Converter<F, T> {
  T convert(F value) throws IOException;

  abstract class Factory {

    /**
     * These defaults return null, meaning the type is not handled. BuiltInConverters overrides
     * only the body converters.
     */
    public @Nullable Converter<?, RequestBody> requestBodyConverter(Type type,
                                                                      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
      return null;
    }

    public @Nullable Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                                      Annotation[] annotations, Retrofit retrofit) {
      return null;
    }

    /**
     * Not overridden by BuiltInConverters, so it yields no string converter.
     */
    public @Nullable Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
      return null;
    }

    public static Type getParameterUpperBound(int index, ParameterizedType type) {
      return o_2.i(index, type);
    }

    public static Class<?> getRawType(Type type) {
      return o_2.j(type);
    }
  }
}
