/*
 * An abstract model of one history entry and its nested details, media, attachments and
 * participants, all read through abstract accessors. The two concrete methods are copy helpers.
 * Each starts from builder(), changes fields, rebuilds the details through their own builder when
 * details exist, and returns a new HistoryEntry. Both cast this to HistoryEntry, so they work only
 * on instances of that subclass.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.List;

public abstract class HistoryEntryModel {
    /**
     * Resolved once when the class loads and shared by all users of the model.
     */
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Returns a copy with the lookup set on both the entry and its details; the entry itself is
     * not changed.
     */
    public final HistoryEntry withLookup(String lookup) {
        HistoryEntry.Builder builder = builder();
        builder.lookup = lookup;
        // Reads the details field of the HistoryEntry directly rather than calling the abstract
        // details() accessor.
        HistoryEntryDetails details = ((HistoryEntry) this).details;
        if (details != null) {
            HistoryDetails.Builder detailsBuilder = details.builder();
            detailsBuilder.lookup = lookup;
            builder.details = detailsBuilder.build();
        }
        // With null details, only the entry-level lookup differs from the original.
        return builder.build();
    }

    /**
     * Returns a copy whose details carry the new start timestamp and seen flag. If there are no
     * details, the copy is rebuilt unchanged.
     */
    public final HistoryEntry withCallInfo(long timestamp, String sipCallId, boolean isSeen) {
        HistoryEntry.Builder builder = builder();
        HistoryEntryDetails details = ((HistoryEntry) this).details;
        if (details != null) {
            HistoryDetails.Builder detailsBuilder = details.builder();
            detailsBuilder.timestamp = timestamp;
            detailsBuilder.seen = isSeen;
            // Bit 1 is added to the builder's flag word next to the timestamp and seen values, and
            // the other bits are left as they were.
            detailsBuilder.setFields |= 2;
            if (sipCallId != null) {
                // A null call id leaves the existing identifier on the details builder as it was.
                detailsBuilder.identifier = new UserIdentifier(sipCallId);
            }
            builder.details = detailsBuilder.build();
        }
        return builder.build();
    }

    public abstract HistoryParticipant participant();

    public abstract String id();

    public abstract String type();

    public abstract String number();

    public abstract String name();

    public abstract String summary();

    public abstract String text();

    public abstract String displayName();

    public abstract HistoryAttachments attachments();

    public abstract int count();

    public abstract String callId();

    public abstract HistoryEntryDetails details();

    public abstract HistoryEntry.Builder builder();

    /**
     * Per-entry details. endTime() is boxed and may be null, unlike the primitive startTime().
     */
    public abstract static class HistoryEntryDetails {
        public abstract ParticipantBuilderBase participantBuilder();

        public abstract String id();

        public abstract HistoryRecordInfo recordInfo();

        public abstract Long endTime();

        public abstract List<MediaItem> mediaItems();

        public abstract String title();

        public abstract int rank();

        public abstract String subject();

        public abstract HistoryContactInfo contactInfo();

        public abstract long startTime();

        public abstract HistoryMediaRef mediaRef();

        public abstract boolean seen();

        public abstract HistoryDetails.Builder builder();

        public abstract static class Builder {}

        /**
         * Describes the other party on the entry, with a nested contact object.
         */
        public abstract static class ParticipantBuilderBase {
            public abstract String type();

            public abstract String id();

            public abstract String number();

            public abstract String label();

            public abstract String displayName();

            public abstract Contact contact();

            public abstract String group();

            public abstract static class Contact {}
        }

        public abstract static class HistoryMediaRef {
            public abstract String id();
        }

        /**
         * One media item: its entry, info, source and track list, plus a timestamp and kind.
         */
        public abstract static class MediaItem {
            public abstract MediaEntry entry();

            public abstract MediaItemInfo info();

            public abstract MediaSource source();

            public abstract MediaTrackList tracks();

            public abstract long timestamp();

            public abstract String kind();

            public abstract static class Builder {}

            /**
             * A labelled header value that has an origin and an offset.
             */
            public abstract static class MediaHeader {
                public abstract String label();

                public abstract String value();

                public abstract Origin origin();

                public abstract long offset();

                public abstract static class Origin {
                    public abstract String name();

                    public abstract String value();
                }

                public abstract static class Builder {}
            }

            public abstract static class MediaTrackList {
                public abstract List<MediaHeader> headers();
            }

            public abstract static class MediaSource {
                public abstract String displayText();
            }

            /**
             * score() is a boxed Double and may be null; the other values are primitives that
             * always have a value.
             */
            public abstract static class MediaItemInfo {
                public abstract Double score();

                public abstract int position();

                public abstract long duration();

                public abstract int status();

                public abstract long size();

                public abstract boolean active();

                public abstract static class Builder {}
            }

            /**
             * visible() is a boxed Boolean, so a reader must allow for null. There are two
             * separate status lists, statuses() and extraStatuses().
             */
            public abstract static class MediaEntry {
                public abstract List<EntryTag> tags();

                public abstract Boolean visible();

                public abstract EntryTag primaryTag();

                public abstract List<HistoryEntryModel.HistoryStatus> statuses();

                public abstract MediaBuilderBase media();

                public abstract List<HistoryEntryModel.HistoryStatus> extraStatuses();

                public abstract int order();

                public abstract MediaRecord.Entry record();

                public abstract static class Builder {}

                public abstract static class EntryTag {
                    public abstract int kind();

                    public abstract int count();

                    public abstract String name();

                    public abstract boolean primary();

                    public abstract static class Builder {}
                }

                /**
                 * Groups the participant, entries, header fields, source info and entry groups
                 * that belong to one media entry.
                 */
                public abstract static class MediaBuilderBase {
                    public abstract HistoryEntryModel.HistoryParticipant participant();

                    public abstract List<EntryBase> entries();

                    public abstract HeaderFields header();

                    public abstract SourceInfo source();

                    public abstract List<EntryGroup> groups();

                    public abstract static class EntryBase {
                        public abstract long start();

                        public abstract String name();

                        public abstract long size();

                        public abstract String label();
                    }

                    /**
                     * A numeric code with a name and a message.
                     */
                    public abstract static class SourceInfo {
                        public abstract long code();

                        public abstract String name();

                        public abstract String message();
                    }

                    /**
                     * cause() returns another HeaderFields, so the fields can form a chain;
                     * depth() is a separate int value.
                     */
                    public abstract static class HeaderFields {
                        public abstract HeaderFields cause();

                        public abstract List<EntryGroup.GroupItem> items();

                        public abstract int depth();

                        public abstract String name();

                        public abstract String text();
                    }

                    /**
                     * Each group and each of its items carries its own priority.
                     */
                    public abstract static class EntryGroup {
                        public abstract List<GroupItem> items();

                        public abstract int priority();

                        public abstract String name();

                        public abstract static class GroupItem {
                            public abstract String label();

                            public abstract int priority();

                            public abstract long offset();

                            public abstract long address();

                            public abstract String path();

                            public abstract static class Builder {}
                        }
                    }
                }
            }
        }

        /**
         * A record with status, type, peers, start and end times, end state and an active flag.
         */
        public abstract static class HistoryRecordInfo {
            public abstract int status();

            public abstract int type();

            public abstract long timestamp();

            public abstract String peerId();

            public abstract String label();

            public abstract String sourcePeerId();

            public abstract long endTime();

            public abstract int endState();

            public abstract boolean active();

            public abstract static class Builder {}
        }

        /**
         * Contact name, status, peer id and availability.
         */
        public abstract static class HistoryContactInfo {
            public abstract String name();

            public abstract int status();

            public abstract String peerId();

            public abstract boolean available();

            public abstract static class Builder {}
        }
    }

    /**
     * Files are held as raw byte arrays, each with a MIME type, under a common label.
     */
    public abstract static class HistoryAttachments {
        public abstract List<AttachmentBuilderBase> files();

        public abstract String label();

        public abstract static class AttachmentBuilderBase {
            public abstract byte[] bytes();

            public abstract String mimeType();
        }
    }

    public abstract static class Builder {}

    /**
     * Names are kept as key/value/locale triples, alongside numeric caps, kind, priority and ids.
     */
    public abstract static class HistoryParticipant {
        public abstract List<ParticipantNameBase> names();

        public abstract int caps();

        public abstract int kind();

        public abstract String address();

        public abstract long since();

        public abstract int priority();

        public abstract long accountId();

        public abstract long peerId();

        public abstract String displayName();

        public abstract static class ParticipantNameBase {
            public abstract String key();

            public abstract String value();

            public abstract String locale();
        }

        public abstract static class Builder {}
    }

    /**
     * A key/value pair used in the media entry status lists.
     */
    public abstract static class HistoryStatus {
        public abstract String key();

        public abstract String value();
    }
}
