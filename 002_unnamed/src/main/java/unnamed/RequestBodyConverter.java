package unnamed;

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.ByteString;

public final class RequestBodyConverter<T> implements z91<T, RequestBody> {

    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public final JsonAdapter<T> adapter;

    public RequestBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public final Object convert(Object value) throws IOException {
        m60 buffer = new m60();
        pm3 jsonWriter = new pm3(buffer);
        adapter.toJson(jsonWriter, (T) value);
        ByteString bytes = buffer.n0(buffer.b);
        return RequestBody.create(JSON_MEDIA_TYPE, bytes);
    }
}
