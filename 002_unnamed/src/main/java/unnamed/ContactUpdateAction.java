/*
 * Carries a full snapshot of one contact's columns as final fields and writes them back in a
 * single prepared UPDATE. The constructor only copies its arguments; invoke binds each field to
 * the placeholder whose position matches its column in the SQL text, steps the statement once and
 * always closes it. Nullable values become SQL NULL, booleans become 1 or 0, and the contact entry
 * id is bound twice, once as a column value and once as the row key.
 */
package unnamed;

import kotlin.Unit;

/**
 * Writes one contact row in evrizo_core_contacts from the values held here. invoke expects a
 * DatabaseConnection, runs a single UPDATE and returns Unit.
 */
public final class ContactUpdateAction implements UnaryFunction {
   /**
    * Bound to placeholder 1; unlike contactEntryId it is not part of the WHERE match, so this
    * update can change it.
    */
   public final String contactId;

   /**
    * Nullable: null writes SQL NULL, otherwise 1 for true and 0 for false, so all three states
    * survive the write.
    */
   public final Boolean collaboration;

   public final String contactStatus;

   public final String company;

   public final String department;

   public final String firstname;

   public final String lastName;

   /**
    * Primitive, so it is always written as a number and never as NULL; the same holds for vcard
    * and modifiedAt.
    */
   public final int image;

   /**
    * Primitive boolean flags like this one are always written as 1 or 0, never NULL.
    */
   public final boolean incall;

   public final boolean inlist;

   public final String preferredNumber;

   public final String type;

   public final String contactType;

   public final int vcard;

   public final String email;

   public final String phoneNumbers;

   /**
    * Used both as the value for column 17 and as the WHERE key; since the same value goes to both,
    * the key column keeps its value after the update.
    */
   public final String contactEntryId;

   public final String diversionAccess;

   public final String faxNumber;

   public final boolean showInDefaultContactList;

   public final String address;

   public final String fields;

   public final String matrixId;

   /**
    * Written unchanged through bindLong at placeholder 24; this code neither computes nor checks
    * it.
    */
   public final long modifiedAt;

   public final String activityAccess;

   public final String futurePresenceAccess;

   public final String noteAccess;

   public final String roleAccess;

   public final boolean isAvailable;

   public final String capabilities;

   /**
    * Nullable like collaboration and activityAvailable: null stays NULL, otherwise it is written
    * as 1 or 0.
    */
   public final Boolean isIdle;

   public final String role;

   public final String note;

   public final Boolean activityAvailable;

   public final String activityExpiration;

   public final String activityId;

   /**
    * Takes every column value in the SET order of the SQL; no checks are made here, and nulls in
    * the String and Boolean parameters are written as NULL by invoke.
    */
   public ContactUpdateAction(String contactId, Boolean collaboration, String contactStatus, String company, String department, String firstname, String lastName, int image, boolean incall, boolean inlist, String preferredNumber, String type, String contactType, int vcard, String email, String phoneNumbers, String contactEntryId, String diversionAccess, String faxNumber, boolean showInDefaultContactList, String address, String fields, String matrixId, long modifiedAt, String activityAccess, String futurePresenceAccess, String noteAccess, String roleAccess, boolean isAvailable, String capabilities, Boolean isIdle, String role, String note, Boolean activityAvailable, String activityExpiration, String activityId) {
      this.contactId = contactId;
      this.collaboration = collaboration;
      this.contactStatus = contactStatus;
      this.company = company;
      this.department = department;
      this.firstname = firstname;
      this.lastName = lastName;
      this.image = image;
      this.incall = incall;
      this.inlist = inlist;
      this.preferredNumber = preferredNumber;
      this.type = type;
      this.contactType = contactType;
      this.vcard = vcard;
      this.email = email;
      this.phoneNumbers = phoneNumbers;
      this.contactEntryId = contactEntryId;
      this.diversionAccess = diversionAccess;
      this.faxNumber = faxNumber;
      this.showInDefaultContactList = showInDefaultContactList;
      this.address = address;
      this.fields = fields;
      this.matrixId = matrixId;
      this.modifiedAt = modifiedAt;
      this.activityAccess = activityAccess;
      this.futurePresenceAccess = futurePresenceAccess;
      this.noteAccess = noteAccess;
      this.roleAccess = roleAccess;
      this.isAvailable = isAvailable;
      this.capabilities = capabilities;
      this.isIdle = isIdle;
      this.role = role;
      this.note = note;
      this.activityAvailable = activityAvailable;
      this.activityExpiration = activityExpiration;
      this.activityId = activityId;
   }

   @Override
   public final Object invoke(Object connection) {
      // The SET list has 36 placeholders and the WHERE clause one more, 37 in all; binding is by
      // position, so the indexes below must follow this order exactly or a value lands in the
      // wrong column.
      DatabaseStatement statement = ((DatabaseConnection)connection).prepare("\n        UPDATE evrizo_core_contacts SET\n            contactId         = ?,\n            collaboration     = ?,\n            contactStatus     = ?,\n            company           = ?,\n            department        = ?,\n            firstname         = ?,\n            lastName          = ?,\n            image             = ?,\n            incall            = ?,\n            inlist            = ?,\n            preferredNumber   = ?,\n            type              = ?,\n            contactType       = ?,\n            vcard             = ?,\n            email             = ?,\n            phonenumbers      = ?,\n            contactEntryId    = ?,\n            diversionAccess   = ?,\n            faxNumber         = ?,\n            showInDefaultContactList = ?,\n            address           = ?,\n            fields            = ?,\n            matrixId          = ?,\n            modifiedAt        = ?,\n            activityAccess    = ?,\n            futurePresenceAccess = ?,\n            noteAccess        = ?,\n            roleAccess        = ?,\n            isAvailable       = ?,\n            capabilities      = ?,\n            isIdle            = ?,\n            role              = ?,\n            note              = ?,\n            activityAvailable = ?,\n            activityExpiration = ?,\n            activityId        = ?\n        WHERE contactEntryId = ?\n    ");

      // The finally block closes the statement even if a bind or step throws.
      try {
         // Each nullable text column follows the same pattern: bindNull when the field is null,
         // bindText otherwise.
         if (this.contactId == null) {
            statement.bindNull(1);
         } else {
            statement.bindText(1, this.contactId);
         }

         if (this.collaboration == null) {
            statement.bindNull(2);
         } else {
            // Example: Boolean.TRUE binds 1 at index 2, Boolean.FALSE binds 0, and null binds
            // NULL.
            statement.bindLong(2, this.collaboration ? 1 : 0);
         }

         if (this.contactStatus == null) {
            statement.bindNull(3);
         } else {
            statement.bindText(3, this.contactStatus);
         }

         if (this.company == null) {
            statement.bindNull(4);
         } else {
            statement.bindText(4, this.company);
         }

         if (this.department == null) {
            statement.bindNull(5);
         } else {
            statement.bindText(5, this.department);
         }

         if (this.firstname == null) {
            statement.bindNull(6);
         } else {
            statement.bindText(6, this.firstname);
         }

         if (this.lastName == null) {
            statement.bindNull(7);
         } else {
            statement.bindText(7, this.lastName);
         }

         // Indexes 8 to 10 are bound unconditionally from primitives, with no null branch.
         statement.bindLong(8, this.image);
         statement.bindLong(9, this.incall ? 1 : 0);
         statement.bindLong(10, this.inlist ? 1 : 0);
         if (this.preferredNumber == null) {
            statement.bindNull(11);
         } else {
            statement.bindText(11, this.preferredNumber);
         }

         if (this.type == null) {
            statement.bindNull(12);
         } else {
            statement.bindText(12, this.type);
         }

         if (this.contactType == null) {
            statement.bindNull(13);
         } else {
            statement.bindText(13, this.contactType);
         }

         statement.bindLong(14, this.vcard);
         if (this.email == null) {
            statement.bindNull(15);
         } else {
            statement.bindText(15, this.email);
         }

         if (this.phoneNumbers == null) {
            statement.bindNull(16);
         } else {
            statement.bindText(16, this.phoneNumbers);
         }

         // Index 17 sets the column value; the same field is bound again at 37 for the WHERE
         // clause.
         if (this.contactEntryId == null) {
            statement.bindNull(17);
         } else {
            statement.bindText(17, this.contactEntryId);
         }

         if (this.diversionAccess == null) {
            statement.bindNull(18);
         } else {
            statement.bindText(18, this.diversionAccess);
         }

         if (this.faxNumber == null) {
            statement.bindNull(19);
         } else {
            statement.bindText(19, this.faxNumber);
         }

         statement.bindLong(20, this.showInDefaultContactList ? 1 : 0);
         if (this.address == null) {
            statement.bindNull(21);
         } else {
            statement.bindText(21, this.address);
         }

         if (this.fields == null) {
            statement.bindNull(22);
         } else {
            statement.bindText(22, this.fields);
         }

         if (this.matrixId == null) {
            statement.bindNull(23);
         } else {
            statement.bindText(23, this.matrixId);
         }

         statement.bindLong(24, this.modifiedAt);
         if (this.activityAccess == null) {
            statement.bindNull(25);
         } else {
            statement.bindText(25, this.activityAccess);
         }

         if (this.futurePresenceAccess == null) {
            statement.bindNull(26);
         } else {
            statement.bindText(26, this.futurePresenceAccess);
         }

         if (this.noteAccess == null) {
            statement.bindNull(27);
         } else {
            statement.bindText(27, this.noteAccess);
         }

         if (this.roleAccess == null) {
            statement.bindNull(28);
         } else {
            statement.bindText(28, this.roleAccess);
         }

         statement.bindLong(29, this.isAvailable ? 1 : 0);
         if (this.capabilities == null) {
            statement.bindNull(30);
         } else {
            statement.bindText(30, this.capabilities);
         }

         if (this.isIdle == null) {
            statement.bindNull(31);
         } else {
            statement.bindLong(31, this.isIdle ? 1 : 0);
         }

         if (this.role == null) {
            statement.bindNull(32);
         } else {
            statement.bindText(32, this.role);
         }

         if (this.note == null) {
            statement.bindNull(33);
         } else {
            statement.bindText(33, this.note);
         }

         if (this.activityAvailable == null) {
            statement.bindNull(34);
         } else {
            statement.bindLong(34, this.activityAvailable ? 1 : 0);
         }

         if (this.activityExpiration == null) {
            statement.bindNull(35);
         } else {
            statement.bindText(35, this.activityExpiration);
         }

         if (this.activityId == null) {
            statement.bindNull(36);
         } else {
            statement.bindText(36, this.activityId);
         }

         // WHERE clause: the row is matched by its contact entry id
         if (this.contactEntryId == null) {
            // If contactEntryId is null, the WHERE reads contactEntryId = NULL, which in SQL is
            // never true, so no row is changed.
            statement.bindNull(37);
         } else {
            statement.bindText(37, this.contactEntryId);
         }

         // Runs the UPDATE once; the return value is ignored, so how many rows changed, zero
         // included, is not reported to the caller.
         statement.step();
      } finally {
         // Each invoke prepares its own statement, so closing it here does not affect later calls.
         statement.close();
      }

      // Unit.INSTANCE is returned so Kotlin callers see a function with no meaningful result.
      return Unit.INSTANCE;
   }
}
