/*
 * Reads one value out of a buffered upstream and ends it once the brackets that opened it close
 * again, or once a top-level quoted string closes. advance scans the shared upstream buffer
 * forward from position and switches between the byte-set states, so brackets inside quotes or
 * comments are not counted. read first drains the separate pending buffer, then calls advance and
 * copies the scanned prefix into the sink. position, state and depth persist across calls, so a
 * value can be read out over many reads.
 */
package unnamed;

import java.io.IOException;

import okio.ByteString;

/**
 * Exposes the bytes of a single value from the upstream source, skipping over
 * quoted strings and comments while tracking bracket nesting depth.
 */
public final class CommentSkippingSource implements ByteSource {
    /**
     * Each ByteString is the set of bytes indexOfAny searches for while in that state. The state
     * field always holds one of these same instances and is compared by identity, not by content.
     */
    public static final ByteString NORMAL = ByteString.encodeUtf8("[]{}\"'/#");
    public static final ByteString SINGLE_QUOTE = ByteString.encodeUtf8("'\\");
    public static final ByteString DOUBLE_QUOTE = ByteString.encodeUtf8("\"\\");
    public static final ByteString LINE_COMMENT = ByteString.encodeUtf8("\r\n");
    public static final ByteString BLOCK_COMMENT = ByteString.encodeUtf8("*");
    /**
     * DONE is empty and ends the scanning loop in advance as soon as it is reached.
     */
    public static final ByteString DONE = ByteString.EMPTY;
    /**
     * position is an offset into buffer: bytes before it are scanned and ready for read to copy
     * out, and bytes after it are not yet examined.
     */
    public long position = 0L;
    public boolean closed = false;
    public final BufferedByteSource upstream;
    public final DataBuffer buffer;
    /**
     * pending holds bytes that read hands out before anything from the upstream buffer.
     */
    public final DataBuffer pending;
    public ByteString state;
    public int depth;

    public CommentSkippingSource(BufferedByteSource source, DataBuffer buffer, ByteString state, int depth) {
        upstream = source;
        // buffer is the upstream's own buffer, so require calls on upstream grow it in place and
        // position stays valid; the buffer argument becomes pending instead.
        this.buffer = source.getBuffer();
        this.pending = buffer;
        this.state = state;
        this.depth = depth;
    }

    /**
     * Moves position toward targetOffset one special byte at a time, updating state and depth as
     * it goes. Example: NORMAL, depth 0, buffer {"a":1}. The '{' at 0 makes depth 1, the '"' at 1
     * enters DOUBLE_QUOTE, the '"' at 3 returns to NORMAL because depth is 1, and the '}' at 6
     * brings depth to 0, sets DONE and leaves position at 7.
     */
    public final void advance(long targetOffset) throws IOException {
        long nextSpecial;
        while (position < targetOffset && state != DONE) {
            byte ch;
            // When every buffered byte is already scanned, more data is pulled only if nothing is
            // scanned yet. Otherwise the method returns so read can hand out what it already has.
            if (position == buffer.size) {
                if (position <= 0L) {
                    upstream.require(1L);
                } else {
                    return;
                }
            }

            nextSpecial = buffer.indexOfAny(position, state);
            // No special byte remains for this state, so all buffered bytes are plain content and
            // become scanned.
            if (nextSpecial == -1L) {
                position = buffer.size;
            } else {
                ch = buffer.getByte(nextSpecial);

                if (state == NORMAL) {
                    if (ch != 34) {
                        if (ch != 35) {
                            if (ch != 39) {
                                if (ch != 47) {
                                    if (ch == 91) {
                                        ++depth;
                                        position = nextSpecial + 1L;
                                    } else if (ch != 93) {
                                        if (ch == 123) {
                                            ++depth;
                                            position = nextSpecial + 1L;
                                        } else if (ch == 125) {
                                            --depth;
                                            if (depth == 0) {
                                                state = DONE;
                                            }

                                            position = nextSpecial + 1L;
                                        }
                                    } else {
                                        --depth;
                                        if (depth == 0) {
                                            state = DONE;
                                        }

                                        position = nextSpecial + 1L;
                                    }
                                } else {
                                    // A slash needs the byte after it to tell a line comment, a
                                    // block comment and a lone slash apart, so two bytes are
                                    // required first. A lone slash is passed over as content.
                                    long requiredSize = nextSpecial + 2L;
                                    upstream.require(requiredSize);
                                    byte peek = buffer.getByte(nextSpecial + 1L);
                                    if (peek == 47) {
                                        state = LINE_COMMENT;
                                        position = requiredSize;
                                    } else if (peek == 42) {
                                        state = BLOCK_COMMENT;
                                        position = requiredSize;
                                    } else {
                                        position = nextSpecial + 1L;
                                    }
                                }
                            } else {
                                state = SINGLE_QUOTE;
                                position = nextSpecial + 1L;
                            }
                        } else {
                            // A hash opens a line comment just as two slashes do; a line break
                            // returns to NORMAL.
                            state = LINE_COMMENT;
                            position = nextSpecial + 1L;
                        }
                    } else {
                        state = DOUBLE_QUOTE;
                        position = nextSpecial + 1L;
                    }
                } else if (state != SINGLE_QUOTE && state != DOUBLE_QUOTE) {
                    if (state == BLOCK_COMMENT) {
                        // In a block comment only '*' is searched for, and it ends the comment
                        // only when the next byte is '/'. Otherwise the scan moves one byte past
                        // the star.
                        long requiredSize = nextSpecial + 2L;
                        upstream.require(requiredSize);
                        if (buffer.getByte(nextSpecial + 1L) == 47) {
                            state = NORMAL;
                            position = requiredSize;
                        } else {
                            position = nextSpecial + 1L;
                        }
                    } else if (state == LINE_COMMENT) {
                        state = NORMAL;
                        position = nextSpecial + 1L;
                    } else {
                        Assertions.unreachable();
                        return;
                    }
                } else if (ch == 92) {
                    nextSpecial += 2L;
                    upstream.require(nextSpecial);
                    position = nextSpecial;
                } else {
                    // A closing quote returns to NORMAL inside brackets. At depth zero the string
                    // was the whole value, so scanning ends just past the quote.
                    if (depth > 0) {
                        state = NORMAL;
                        ++nextSpecial;
                    } else {
                        state = DONE;
                        ++nextSpecial;
                    }

                    position = nextSpecial;
                }
            }
        }

    }

    @Override
    public final long read(DataBuffer sink, long byteCount) throws IOException {
        if (closed) {
            StateChecks.fail("closed");
            return 0L;
        } else if (byteCount == 0L) {
            return 0L;
        } else {
            // Bytes in pending are returned first. If the upstream buffer also has data, a
            // recursive call fills the rest of byteCount, and its -1 end marker is not added to
            // the count.
            if (!pending.isExhausted()) {
                long bytesRead = pending.read(sink, byteCount);
                byteCount -= bytesRead;
                if (!buffer.isExhausted()) {
                    long bytesReadFromBuffer = this.read(sink, byteCount);
                    if (bytesReadFromBuffer != -1L) {
                        bytesRead += bytesReadFromBuffer;
                    }
                }

                return bytesRead;
            } else {
                advance(byteCount);
                // Having nothing scanned after advancing means the value has ended, which is
                // reported as -1.
                if (position == 0L) {
                    if (state == DONE) {
                        return -1L;
                    } else {
                        Assertions.unreachable();
                        return 0L;
                    }
                } else {
                    // Copies the scanned prefix, capped at byteCount, out of the upstream buffer.
                    // Lowering position by the same amount keeps it relative to the buffer's new
                    // head, for example position 7 after writing 5 bytes becomes 2.
                    long bytesReaded = Math.min(byteCount, position);
                    sink.write(buffer, bytesReaded);
                    position -= bytesReaded;
                    return bytesReaded;
                }
            }
        }
    }

    @Override
    public final IoTimeout timeout() {
        return upstream.timeout();
    }

    @Override
    public final void close() throws IOException {
        // Only marks this source closed, so later reads fail; the upstream itself is not closed.
        closed = true;
    }
}
