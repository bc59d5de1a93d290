package cn.calmebex.base.net;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.exception.ApiException;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson conversion for the API, plus the envelope check: an answer whose ResultBean code is not
 * ResultBean.SUCCESS_CODE fails the call with ApiException(code, msg), so subscribers get it in
 * onError and onNext only ever sees successful results. Meant for the Retrofit of the app's
 * repository manager.
 */
public final class ResultConverterFactory extends Converter.Factory {

    private final GsonConverterFactory gsonFactory;

    private ResultConverterFactory(Gson gson) {
        gsonFactory = GsonConverterFactory.create(gson);
    }

    public static ResultConverterFactory create(Gson gson) {
        return new ResultConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final Converter<ResponseBody, ?> gsonConverter = gsonFactory.responseBodyConverter(type, annotations, retrofit);
        // A null here tells Retrofit this factory cannot convert the type, so Retrofit moves on to
        // the next factory.
        if (gsonConverter == null) {
            return null;
        }
        return (Converter<ResponseBody, Object>) body -> {
            Object value = gsonConverter.convert(body);
            // Only ResultBean answers are checked; other types pass through untouched. The body is
            // fully parsed before the code is read.
            if (value instanceof ResultBean && !((ResultBean<?>) value).isSuccess()) {
                ResultBean<?> result = (ResultBean<?>) value;
                // Thrown from convert(), the exception fails the call instead of producing a
                // value.
                throw new ApiException(result.getCode(), result.getMsg());
            }
            return value;
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Request bodies get plain Gson, with no envelope.
        return gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
