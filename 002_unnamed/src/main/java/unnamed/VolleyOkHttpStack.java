/*
 * Runs a Volley request through OkHttp and returns the result as HttpResponse. performRequest
 * derives a client from HttpClients.getClient() with connect, read and write timeouts all set to
 * the request timeout. It copies headers, maps Volley's method constant to an OkHttp method and
 * executes the call synchronously on the calling thread. It then converts the status, headers and
 * body stream back.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class VolleyOkHttpStack extends AbstractDecoder {
   /**
    * A null body becomes an empty byte array, because OkHttp needs a non-null body for POST, PUT
    * and PATCH. The media type still comes from getBodyContentType.
    */
   public static RequestBody createRequestBody(Request request) throws AuthFailureError {
      byte[] body = request.getBody();
      return body == null ? RequestBody.create(new byte[0], MediaType.parse(request.getBodyContentType())) : RequestBody.create(body, MediaType.parse(request.getBodyContentType()));
   }

   @Override
   public final HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException, AuthFailureError {
      OkHttpClient.Builder builder = HttpClients.getClient().newBuilder();
      long timeoutMs = request.getTimeoutMs();
      TimeUnit timeUnit = TimeUnit.MILLISECONDS;
      builder.connectTimeout(timeoutMs, timeUnit);
      builder.readTimeout(timeoutMs, timeUnit);
      builder.writeTimeout(timeoutMs, timeUnit);

      okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
      requestBuilder.url(request.getUrl());

      Map headers = request.getHeaders();

      // Request headers are added first and additionalHeaders after them. Since addHeader appends,
      // a name present in both is sent twice.
      for(String name : (Set<String>) headers.keySet()) {
         requestBuilder.addHeader(name, (String)headers.get(name));
      }

      for(String name : additionalHeaders.keySet()) {
         requestBuilder.addHeader(name, (String)additionalHeaders.get(name));
      }

      requestBuilder.tag(request.getTag());
      // The cases follow Volley's Request.Method constants, from -1 (GET_OR_POST) and 0 (GET)
      // through 7 (PATCH). An unknown value goes to failIllegalState, and null is returned if that
      // call returns.
      switch(request.getMethod()) {
         case -1: {
            // Legacy GET_OR_POST: posts only when a body is present
            byte[] body = request.getBody();
            // Without a body neither post nor get is called, so OkHttp's default GET applies.
            if (body != null) {
               requestBuilder.post(RequestBody.create(MediaType.parse(request.getBodyContentType()), body));
            }
            break;
         }
         case 0:
            requestBuilder.get();
            break;
         case 1:
            requestBuilder.post(createRequestBody(request));
            break;
         case 2:
            requestBuilder.put(createRequestBody(request));
            break;
         case 3:
            requestBuilder.delete(createRequestBody(request));
            break;
         case 4:
            requestBuilder.head();
            break;
         case 5:
            requestBuilder.method("OPTIONS", null);
            break;
         case 6:
            requestBuilder.method("TRACE", null);
            break;
         case 7:
            requestBuilder.patch(createRequestBody(request));
            break;
         default:
            ExceptionHelper2.failIllegalState("Unknown method type.");
            return null;
      }

      Call call = builder.build().newCall(requestBuilder.build());
      // execute blocks the calling thread, and network failures reach the caller as IOException.
      Response response = call.execute();

      int code = response.code();
      ResponseBody body = response.body();
      InputStream stream = null;
      if (body != null) {
         // The body stream is handed to HttpResponse unread and unclosed, so its consumer must
         // close it.
         stream = body.byteStream();
      }

      int contentLength;
      if (body == null) {
         contentLength = 0;
      } else {
         // OkHttp reports -1 when the length is unknown, and that value passes through unchanged.
         contentLength = (int)body.contentLength();
      }

      Headers headers1 = response.headers();
      ArrayList list = new ArrayList();

      int size = headers1.size();

      for(int index = 0; index < size; ++index) {
         String name = headers1.name(index);
         String value = headers1.value(index);
         // Only entries with a non-null name are copied, keeping OkHttp's order and any repeated
         // names.
         if (name != null) {
            list.add(new HttpHeader(name, value));
         }
      }

      return new HttpResponse(code, list, contentLength, stream);
   }
}
