/*
 * Retrofit converter that serializes a value to JSON with a Moshi adapter and wraps the bytes as a
 * request body typed as UTF-8 JSON.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.ByteString;

public final class RequestBodyConverter<T> implements retrofit2.Converter<T, RequestBody> {

    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public final JsonAdapter<T> adapter;

    public RequestBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public final RequestBody convert(Object value) throws IOException {
        okio.Buffer buffer = new okio.Buffer();
        JsonWriter jsonWriter = JsonWriter.of(buffer);
        // The unchecked cast relies on Retrofit passing values of the adapter's type; a mismatch
        // would surface inside the adapter.
        adapter.toJson(jsonWriter, (T) value);
        // Reads the whole buffer into an immutable ByteString, which empties the buffer and gives
        // the body a fixed length.
        ByteString bytes = buffer.readByteString(buffer.size());
        return RequestBody.create(JSON_MEDIA_TYPE, bytes);
    }
}
