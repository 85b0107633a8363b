/*
 * Retrofit converter that decodes a response body into T with the given Moshi adapter and rejects
 * any trailing content. It closes the body whether decoding succeeds or throws.
 */
package unnamed;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import okio.ByteString;

public final class MoshiResponseConverter<T> implements retrofit2.Converter<ResponseBody, T> {
   public static final ByteString UTF8_BOM = ByteString.decodeHex("EFBBBF");
   public final JsonAdapter<T> adapter;

   public MoshiResponseConverter(JsonAdapter<T> adapter) {
      this.adapter = adapter;
   }

   public final T convert(ResponseBody responseBody) throws IOException {
      okio.BufferedSource bufferedSource = responseBody.source();
      T result;
      try {
         // Skip a leading UTF-8 byte order mark
         if (bufferedSource.rangeEquals(0L, UTF8_BOM)) {
            bufferedSource.skip((long)UTF8_BOM.size());
         }

         JsonReader jsonReader = JsonReader.of(bufferedSource);
         result = this.adapter.fromJson(jsonReader);
         // After the adapter returns, any token other than the end of the document, such as a
         // second JSON value, throws JsonDataException. The finally block still closes the body.
         if (jsonReader.peek() != JsonReader.Token.END_DOCUMENT) {
            throw new JsonDataException("JSON document was not fully consumed.");
         }
      } finally {
         responseBody.close();
      }

      return result;
   }
}
