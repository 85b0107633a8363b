/*
 * Represents one message of the channel's text framing: a first line with name, body byte length
 * and optional topic, an optional typed line, headers, a blank line and the body. toString
 * produces this form for poll bodies, and EventChannel parses the same form from responses, using
 * parseResponseLine for status lines. create builds outgoing requests with a random id.
 * HeaderValue reads address-style header values.
 */
package com.evrizo.mobile.android.eventchannel;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import unnamed.MultiPurposeFunction;

public final class EventMessage {
    /**
     * Text after the blank line; its UTF-8 byte count is written in the first line.
     */
    public String body;
    /**
     * Pairs requests with their responses and acks; create assigns a random UUID.
     */
    public String messageId = null;
    public String name;
    public int statusCode = 0;
    public String statusText = null;
    public String topic;
    public Type type;
    public final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    /**
     * When a REQUEST or RELIABLE_RESPONSE was last put in a poll body; null until it is first
     * sent.
     */
    public Date lastSentTime;


    public enum Type {
        EVENT,
        REQUEST,
        RESPONSE,
        RELIABLE_RESPONSE,
        ACK
    }

    /**
     * Parses an address-style value. For example, "N" <A>;conversation-party-tag=T;x gives display
     * name N, address A and tag T.
     */
    public static final class HeaderValue {
        public final String value;

        public HeaderValue(String value) {
            this.value = value;
        }

        /**
         * Returns the text between the first two double quotes, or null when there is no quote. A
         * lone opening quote is reported through failIllegalArgument.
         */
        public final String getDisplayName() {
            String str = this.value;
            int indexOf = str.indexOf('\"');
            if (indexOf == -1) {
                return null;
            }
            int indexOf2 = str.indexOf('\"', indexOf + 1);
            if (indexOf2 != -1) {
                return str.substring(indexOf + 1, indexOf2);
            }
            MultiPurposeFunction.failIllegalArgument("Error in address format: " + str);
            return null;
        }

        /**
         * Looks for the tag only after the first '>', so text inside the address cannot match. The
         * value runs to the next ';' or to the end.
         */
        public final String getConversationPartyTag() {
            String str = this.value;
            int indexOf = str.indexOf('>');
            if (indexOf == -1 || (indexOf = str.indexOf(CONVERSATION_PARTY_TAG, indexOf)) == -1) {
                return null;
            }
            int indexOf2 = str.indexOf(";", indexOf);
            return str.substring(CONVERSATION_PARTY_TAG.length() + indexOf, indexOf2 == -1 ? str.length() : indexOf2);
        }

        /**
         * Returns the text between the first '<' and the following '>', or null when there is no
         * '<'.
         */
        public final String getAddress() {
            String str = this.value;
            int indexOf = str.indexOf('<');
            if (indexOf == -1) {
                return null;
            }
            return str.substring(indexOf + 1, str.indexOf('>', indexOf));
        }
    }

    /**
     * Builds an outgoing REQUEST. Its fresh id lets removeQueuedMessages drop it once the answer
     * arrives.
     */
    public static EventMessage create(String name, String topic) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = Type.REQUEST;
        eventMessage.name = name;
        eventMessage.topic = topic;
        eventMessage.messageId = UUID.randomUUID().toString();
        return eventMessage;
    }
    static final String CONVERSATION_PARTY_TAG = "conversation-party-tag=";

    // parses "<message id> <status code> <status text>"
    public static void parseResponseLine(String value, EventMessage eventMessage) {
        int indexOf = value.indexOf(32);
        if (indexOf != -1) {
            int i = indexOf + 1;
            int indexOf2 = value.indexOf(32, i);
            if (indexOf2 != -1) {
                eventMessage.messageId = value.substring(0, indexOf).trim();
                eventMessage.statusCode = Integer.parseInt(value.substring(i, indexOf2).trim());
                eventMessage.statusText = value.substring(indexOf2 + 1).trim();
                return;
            }
            MultiPurposeFunction.failIllegalArgument("Malformed response header value");
            return;
        }
        MultiPurposeFunction.failIllegalArgument("Malformed response header value");
    }

    public final void putHeader(String key, String value) {
        this.headers.put(key, value);
    }

    public final HeaderValue getHeader(String key) {
        String value = this.headers.get(key);
        return value == null ? null : new HeaderValue(value);
    }

    @Override
    public final String toString() {
        int length;
        String str = "UTF-8";
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.name).append(" ");
        if (this.body != null) {
            try {
                length = this.body.getBytes(str).length;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                length = 0;
            }
            stringBuilder.append(length);
        } else {
            stringBuilder.append('0');
        }
        if (this.topic != null) {
            stringBuilder.append(" ").append(this.topic);
        }
        stringBuilder.append("\r\n");
        switch (this.type) {
            case REQUEST:
                stringBuilder.append("Request: ").append(this.messageId).append("\r\n");
                break;
            case RESPONSE:
                stringBuilder.append("Response: ").append(this.messageId).append(" ").append(this.statusCode).append(" ").append(this.statusText).append("\r\n");
                break;
            case RELIABLE_RESPONSE:
                stringBuilder.append("R-Response: ").append(this.messageId).append(" ").append(this.statusCode).append(" ").append(this.statusText).append("\r\n");
                break;
            case ACK:
                stringBuilder.append("Ack: ").append(this.messageId).append("\r\n");
                break;
            default:
                break;
        }
        for (Map.Entry<String, String> entry : this.headers.entrySet()) {
            String key = entry.getKey();
            stringBuilder.append(key).append(": ").append(entry.getValue()).append("\r\n");
        }
        stringBuilder.append("\r\n");
        if (this.body != null) {
            stringBuilder.append(this.body);
        }
        try {
            return new String(stringBuilder.toString().getBytes(), str);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return stringBuilder.toString();
        }
    }
}
