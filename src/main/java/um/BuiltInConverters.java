package um;

import retrofit2.Retrofit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.http.Streaming;

/** Built-in converters for request and response bodies. */
public final class BuiltInConverters extends Converter.Factory {
  /**
   * Any RequestBody subtype passes through unchanged. Returning null leaves other types to later
   * factories.
   */
  @Override public Converter<?, RequestBody> requestBodyConverter(
      Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
    if (RequestBody.class.isAssignableFrom(o_2.j(type))) {
      return RequestBodyConverter.INSTANCE;
    }
    return null;
  }

  @Override public Converter<ResponseBody, ?> responseBodyConverter(Type type,
      Annotation[] annotations, Retrofit retrofit) {
    // For a raw ResponseBody, methods with the Streaming annotation get it unbuffered. Others get the
    // result of o_2.a.
    if (type == ResponseBody.class) {
      return o_2.o(annotations, Streaming.class)
          ? StreamingResponseBodyConverter.INSTANCE
          : BufferedResponseBodyConverter.INSTANCE;
    }
    // Void results discard the body.
    if (type == Void.class) {
      return VoidResponseBodyConverter.INSTANCE;
    }
    return null;
  }

  public static final class VoidResponseBodyConverter implements Converter<ResponseBody, Void> {
    public static final VoidResponseBodyConverter INSTANCE = new VoidResponseBodyConverter();

    @Override public Void convert(ResponseBody value) throws IOException {
      // Closed because nothing else reads this body.
      value.close();
      return null;
    }
  }

  public static final class RequestBodyConverter implements Converter<RequestBody, RequestBody> {
    public static final RequestBodyConverter INSTANCE = new RequestBodyConverter();

    @Override public RequestBody convert(RequestBody value) throws IOException {
      return value;
    }
  }

  public static final class StreamingResponseBodyConverter
      implements Converter<ResponseBody, ResponseBody> {
    public static final StreamingResponseBodyConverter INSTANCE = new StreamingResponseBodyConverter();

    @Override public ResponseBody convert(ResponseBody value) throws IOException {
      return value;
    }
  }

  public static final class BufferedResponseBodyConverter
      implements Converter<ResponseBody, ResponseBody> {
    public static final BufferedResponseBodyConverter INSTANCE = new BufferedResponseBodyConverter();

    @Override public ResponseBody convert(ResponseBody value) throws IOException {
      // The original body is closed even when o_2.a throws. Callers only ever get the returned
      // body.
      try {
        return o_2.a(value);
      } finally {
        value.close();
      }
    }
  }

  public static final class ToStringConverter implements Converter<Object, String> {
    public static final ToStringConverter INSTANCE = new ToStringConverter();

    @Override public String convert(Object value) {
      // A null value throws NullPointerException.
      return value.toString();
    }
  }
}
