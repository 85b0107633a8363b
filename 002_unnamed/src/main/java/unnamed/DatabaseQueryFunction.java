/*
 * Runs one of two fixed SQL queries on a database connection passed to invoke and returns the rows
 * as an ArrayList. The constructor chosen sets queryType, and the stored argument is bound as the
 * query parameter. The contact query maps each row into a CoreContactEntity and groups twelve
 * presence columns into one nested object. The other query collects one string id per row. Each
 * statement is closed in a finally block, and any throwable leaves invoke through rethrow
 * unchanged.
 */
package unnamed;

import com.evrizo.mobile.android.database.dao.EvrizoCoreContactDao_Impl;
import com.evrizo.mobile.android.rx.services.contacts.model.PresenceDTOWithActivityDTOFields;

import java.util.ArrayList;
import java.util.List;

/**
 * Both fields are fixed at construction, so one instance can be invoked repeatedly, and each call
 * prepares and closes its own statement.
 */
public final class DatabaseQueryFunction implements UnaryFunction {
   // 0 selects the contact search query, anything else the unfinished work id query
   public final int queryType;
   /**
    * argument is bound to every placeholder: three times in the contact query and once in the id
    * query.
    */
   public final String argument;

   /**
    * Builds the id query variant.
    */
   public DatabaseQueryFunction(String argument) {
      this.queryType = 1;
      this.argument = argument;
   }

   /**
    * connectionObject must be a DatabaseConnection. Any other type fails the cast, and that
    * exception also leaves through rethrow.
    */
   @Override
   public final Object invoke(Object connectionObject) {
      try {
         switch (this.queryType) {
            case 0: {
               DatabaseConnection connection = (DatabaseConnection)connectionObject;
               String var2 = argument;
               // The same text is matched as a prefix of first name, last name or email, because
               // each LIKE appends '%' to the bound value. Rows whose two name columns are both
               // null are excluded, and the rest are sorted case-insensitively by first name, then
               // last name. Example: binding 'An' matches a first name 'Anna' or a last name
               // 'Andersen'.
               String sql = "\n        SELECT * FROM evrizo_core_contacts\n        WHERE (firstname LIKE ? || '%'\n           OR lastName  LIKE ? || '%'\n           OR email     LIKE ? || '%')\n           AND NOT (firstname IS NULL AND lastName IS NULL)\n        ORDER BY firstname COLLATE NOCASE, lastName COLLATE NOCASE\n    ";
               DatabaseStatement statement = connection.prepareStatement(sql);

               ArrayList result;
               try {
                  // Placeholder indexes start at 1, and the same argument fills all three.
                  statement.bindString(1, var2);
                  statement.bindString(2, var2);
                  statement.bindString(3, var2);
                  // Column indexes are looked up by name once, before the row loop, so each row is
                  // read by index only. The mapping therefore does not depend on the column order
                  // in the table.
                  int _columnIndexOfId = Checks.getColumnIndex(statement, "id");
                  int _columnIndexOfContactkey = Checks.getColumnIndex(statement, "contactKey");
                  int _columnIndexOfContactid = Checks.getColumnIndex(statement, "contactId");
                  int _columnIndexOfCollaboration = Checks.getColumnIndex(statement, "collaboration");
                  int _columnIndexOfCompany = Checks.getColumnIndex(statement, "company");
                  int _columnIndexOfContactstatus = Checks.getColumnIndex(statement, "contactStatus");
                  int _columnIndexOfDepartment = Checks.getColumnIndex(statement, "department");
                  int _columnIndexOfFirstname = Checks.getColumnIndex(statement, "firstname");
                  int _columnIndexOfLastname = Checks.getColumnIndex(statement, "lastName");
                  int _columnIndexOfImage = Checks.getColumnIndex(statement, "image");
                  int _columnIndexOfIncall = Checks.getColumnIndex(statement, "incall");
                  int _columnIndexOfInlist = Checks.getColumnIndex(statement, "inlist");
                  int _columnIndexOfPreferredNumber = Checks.getColumnIndex(statement, "preferredNumber");
                  int _columnIndexOfType = Checks.getColumnIndex(statement, "type");
                  int _columnIndexOfVcard = Checks.getColumnIndex(statement, "vcard");
                  int _columnIndexOfMatrixId = Checks.getColumnIndex(statement, "matrixId");
                  int _columnIndexOfModifiedAt = Checks.getColumnIndex(statement, "modifiedAt");
                  int _columnIndexOfContactEntryId = Checks.getColumnIndex(statement, "contactEntryId");
                  int _columnIndexOfHeader = Checks.getColumnIndex(statement, "header");
                  int _columnIndexOfEmail = Checks.getColumnIndex(statement, "email");
                  int _columnIndexOfPhonenumbers = Checks.getColumnIndex(statement, "phonenumbers");
                  int _columnIndexOfFavorite = Checks.getColumnIndex(statement, "favorite");
                  int _columnIndexOfVip = Checks.getColumnIndex(statement, "vip");
                  int _columnIndexOfBlocked = Checks.getColumnIndex(statement, "blocked");
                  int _columnIndexOfChat = Checks.getColumnIndex(statement, "chat");
                  int _columnIndexOfImageUrl = Checks.getColumnIndex(statement, "imageUrl");
                  int _columnIndexOfSyncedAt = Checks.getColumnIndex(statement, "syncedAt");
                  int _columnIndexOfDiversionAccess = Checks.getColumnIndex(statement, "diversionAccess");
                  int _columnIndexOfFaxNumber = Checks.getColumnIndex(statement, "faxNumber");
                  int _columnIndexOfFields = Checks.getColumnIndex(statement, "fields");
                  int _columnIndexOfContactType = Checks.getColumnIndex(statement, "contactType");
                  int _columnIndexOfShowInDefaultContactList = Checks.getColumnIndex(statement, "showInDefaultContactList");
                  int _columnIndexOfAddress = Checks.getColumnIndex(statement, "address");
                  int _columnIndexOfActivityAccess = Checks.getColumnIndex(statement, "activityAccess");
                  int _columnIndexOfFuturePresenceAccess = Checks.getColumnIndex(statement, "futurePresenceAccess");
                  int _columnIndexOfNoteAccess = Checks.getColumnIndex(statement, "noteAccess");
                  int _columnIndexOfRoleAccess = Checks.getColumnIndex(statement, "roleAccess");
                  int _columnIndexOfIsAvailable = Checks.getColumnIndex(statement, "isAvailable");
                  int _columnIndexOfCapabilities = Checks.getColumnIndex(statement, "capabilities");
                  int _columnIndexOfIsIdle = Checks.getColumnIndex(statement, "isIdle");
                  int _columnIndexOfRole = Checks.getColumnIndex(statement, "role");
                  int _columnIndexOfNote = Checks.getColumnIndex(statement, "note");
                  int _columnIndexOfActivityAvailable = Checks.getColumnIndex(statement, "activityAvailable");
                  int _columnIndexOfActivityExpiration = Checks.getColumnIndex(statement, "activityExpiration");
                  int _columnIndexOfActivityId = Checks.getColumnIndex(statement, "activityId");
                  // The list is created only after every column lookup has succeeded.
                  result = new ArrayList();

                  while(true) {
                     // step moves to the next row and returns false after the last one, so a
                     // search with no match returns an empty list rather than null.
                     if (!statement.step()) {
                        break;
                     }

                     // id is read as a primitive long without a null check.
                     long _tmpId = statement.getLong(_columnIndexOfId);
                     String _tmpContactkey;
                     // Each nullable text column is checked with isNull first, so SQL NULL becomes
                     // a Java null.
                     if (statement.isNull(_columnIndexOfContactkey)) {
                        _tmpContactkey = null;
                     } else {
                        _tmpContactkey = statement.getString(_columnIndexOfContactkey);
                     }

                     String _tmpContactid;
                     if (statement.isNull(_columnIndexOfContactid)) {
                        _tmpContactid = null;
                     } else {
                        _tmpContactid = statement.getString(_columnIndexOfContactid);
                     }

                     // A nullable boolean takes two steps: the column is read as an int, or null,
                     // and any nonzero int then becomes true. Example: a stored 2 gives TRUE, 0
                     // gives FALSE and NULL stays null.
                     Number _tmp;
                     if (statement.isNull(_columnIndexOfCollaboration)) {
                        _tmp = null;
                     } else {
                        _tmp = (int)statement.getLong(_columnIndexOfCollaboration);
                     }

                     Boolean _tmpCollaboration;
                     if (_tmp == null) {
                        _tmpCollaboration = null;
                     } else {
                        int _tmp_1 = _tmp.intValue();
                        _tmpCollaboration = _tmp_1 != 0;
                     }

                     String _tmpCompany2;
                     if (statement.isNull(_columnIndexOfCompany)) {
                        _tmpCompany2 = null;
                     } else {
                        _tmpCompany2 = statement.getString(_columnIndexOfCompany);
                     }

                     String _tmpContactstatus2;
                     if (statement.isNull(_columnIndexOfContactstatus)) {
                        _tmpContactstatus2 = null;
                     } else {
                        _tmpContactstatus2 = statement.getString(_columnIndexOfContactstatus);
                     }

                     String _tmpDepartment;
                     if (statement.isNull(_columnIndexOfDepartment)) {
                        _tmpDepartment = null;
                     } else {
                        _tmpDepartment = statement.getString(_columnIndexOfDepartment);
                     }

                     String _tmpFirstname2;
                     if (statement.isNull(_columnIndexOfFirstname)) {
                        _tmpFirstname2 = null;
                     } else {
                        _tmpFirstname2 = statement.getString(_columnIndexOfFirstname);
                     }

                     String _tmpLastname2;
                     if (statement.isNull(_columnIndexOfLastname)) {
                        _tmpLastname2 = null;
                     } else {
                        _tmpLastname2 = statement.getString(_columnIndexOfLastname);
                     }

                     // image and vcard are read as plain ints without a null check.
                     int _tmpImage = (int)statement.getLong(_columnIndexOfImage);
                     // Non-null flag columns become primitive booleans, true for any nonzero
                     // value, so a stored 1 and a stored 5 both give true.
                     boolean _tmpIncall = (int)statement.getLong(_columnIndexOfIncall) != 0;
                     boolean _tmpInlist = (int)statement.getLong(_columnIndexOfInlist) != 0;
                     String _tmpPreferredNumber2;
                     if (statement.isNull(_columnIndexOfPreferredNumber)) {
                        _tmpPreferredNumber2 = null;
                     } else {
                        _tmpPreferredNumber2 = statement.getString(_columnIndexOfPreferredNumber);
                     }

                     String _tmpType2;
                     if (statement.isNull(_columnIndexOfType)) {
                        _tmpType2 = null;
                     } else {
                        _tmpType2 = statement.getString(_columnIndexOfType);
                     }

                     int _tmpVcard = (int)statement.getLong(_columnIndexOfVcard);
                     String _tmpMatrixId;
                     if (statement.isNull(_columnIndexOfMatrixId)) {
                        _tmpMatrixId = null;
                     } else {
                        _tmpMatrixId = statement.getString(_columnIndexOfMatrixId);
                     }

                     // modifiedAt keeps null as a boxed Long, while syncedAt further down is read
                     // as a primitive long.
                     Long _tmpModifiedAt;
                     if (statement.isNull(_columnIndexOfModifiedAt)) {
                        _tmpModifiedAt = null;
                     } else {
                        _tmpModifiedAt = statement.getLong(_columnIndexOfModifiedAt);
                     }

                     String _tmpContactEntryId;
                     if (statement.isNull(_columnIndexOfContactEntryId)) {
                        _tmpContactEntryId = null;
                     } else {
                        _tmpContactEntryId = statement.getString(_columnIndexOfContactEntryId);
                     }

                     String _tmpHeader;
                     if (statement.isNull(_columnIndexOfHeader)) {
                        _tmpHeader = null;
                     } else {
                        _tmpHeader = statement.getString(_columnIndexOfHeader);
                     }

                     String _tmpEmail;
                     if (statement.isNull(_columnIndexOfEmail)) {
                        _tmpEmail = null;
                     } else {
                        _tmpEmail = statement.getString(_columnIndexOfEmail);
                     }

                     String _tmpPhonenumbers;
                     if (statement.isNull(_columnIndexOfPhonenumbers)) {
                        _tmpPhonenumbers = null;
                     } else {
                        _tmpPhonenumbers = statement.getString(_columnIndexOfPhonenumbers);
                     }

                     boolean _tmpFavorite = (int)statement.getLong(_columnIndexOfFavorite) != 0;
                     boolean _tmpVip = (int)statement.getLong(_columnIndexOfVip) != 0;
                     boolean _tmpBlocked = (int)statement.getLong(_columnIndexOfBlocked) != 0;
                     boolean _tmpChat = (int)statement.getLong(_columnIndexOfChat) != 0;
                     String _tmpImageUrl;
                     if (statement.isNull(_columnIndexOfImageUrl)) {
                        _tmpImageUrl = null;
                     } else {
                        _tmpImageUrl = statement.getString(_columnIndexOfImageUrl);
                     }

                     // syncedAt has no null check and is read straight into a long.
                     long _tmpSyncedAt = statement.getLong(_columnIndexOfSyncedAt);
                     String _tmpDiversionAccess;
                     if (statement.isNull(_columnIndexOfDiversionAccess)) {
                        _tmpDiversionAccess = null;
                     } else {
                        _tmpDiversionAccess = statement.getString(_columnIndexOfDiversionAccess);
                     }

                     String _tmpFaxNumber;
                     if (statement.isNull(_columnIndexOfFaxNumber)) {
                        _tmpFaxNumber = null;
                     } else {
                        _tmpFaxNumber = statement.getString(_columnIndexOfFaxNumber);
                     }

                     String _tmpFields;
                     if (statement.isNull(_columnIndexOfFields)) {
                        _tmpFields = null;
                     } else {
                        _tmpFields = statement.getString(_columnIndexOfFields);
                     }

                     String _tmpContactType;
                     if (statement.isNull(_columnIndexOfContactType)) {
                        _tmpContactType = null;
                     } else {
                        _tmpContactType = statement.getString(_columnIndexOfContactType);
                     }

                     boolean _tmpShowInDefaultContactList = (int)statement.getLong(_columnIndexOfShowInDefaultContactList) != 0;
                     String _tmpAddress;
                     if (statement.isNull(_columnIndexOfAddress)) {
                        _tmpAddress = null;
                     } else {
                        _tmpAddress = statement.getString(_columnIndexOfAddress);
                     }

                     PresenceDTOWithActivityDTOFields _tmpPresenceFields;
                     // The nested presence object is built only when at least one of its twelve
                     // columns is non-null; when all twelve are null the entity gets null.
                     // Example: a row with only note set still gets a presence object carrying
                     // that note, with every other nullable presence field null.
                     if (statement.isNull(_columnIndexOfActivityAccess) && statement.isNull(_columnIndexOfFuturePresenceAccess) && statement.isNull(_columnIndexOfNoteAccess) && statement.isNull(_columnIndexOfRoleAccess) && statement.isNull(_columnIndexOfIsAvailable) && statement.isNull(_columnIndexOfCapabilities) && statement.isNull(_columnIndexOfIsIdle) && statement.isNull(_columnIndexOfRole) && statement.isNull(_columnIndexOfNote) && statement.isNull(_columnIndexOfActivityAvailable) && statement.isNull(_columnIndexOfActivityExpiration) && statement.isNull(_columnIndexOfActivityId)) {
                        _tmpPresenceFields = null;
                     } else {
                        String _tmpActivityAccess;
                        if (statement.isNull(_columnIndexOfActivityAccess)) {
                           _tmpActivityAccess = null;
                        } else {
                           _tmpActivityAccess = statement.getString(_columnIndexOfActivityAccess);
                        }

                        String _tmpFuturePresenceAccess;
                        if (statement.isNull(_columnIndexOfFuturePresenceAccess)) {
                           _tmpFuturePresenceAccess = null;
                        } else {
                           _tmpFuturePresenceAccess = statement.getString(_columnIndexOfFuturePresenceAccess);
                        }

                        String _tmpNoteAccess;
                        if (statement.isNull(_columnIndexOfNoteAccess)) {
                           _tmpNoteAccess = null;
                        } else {
                           _tmpNoteAccess = statement.getString(_columnIndexOfNoteAccess);
                        }

                        String _tmpRoleAccess;
                        if (statement.isNull(_columnIndexOfRoleAccess)) {
                           _tmpRoleAccess = null;
                        } else {
                           _tmpRoleAccess = statement.getString(_columnIndexOfRoleAccess);
                        }

                        // isAvailable becomes a primitive boolean, true for any nonzero value.
                        boolean _tmpIsAvailable = (int)statement.getLong(_columnIndexOfIsAvailable) != 0;
                        String _tmpCapabilities;
                        if (statement.isNull(_columnIndexOfCapabilities)) {
                           _tmpCapabilities = null;
                        } else {
                           _tmpCapabilities = statement.getString(_columnIndexOfCapabilities);
                        }

                        // Capabilities are stored as a single string and turned into a List by
                        // ListConverters.parseList. A null column stays null and is not parsed.
                        List _tmpCapabilities_1;
                        if (_tmpCapabilities == null) {
                           _tmpCapabilities_1 = null;
                        } else {
                           _tmpCapabilities_1 = ListConverters.parseList(_tmpCapabilities);
                        }

                        // isIdle and, further down, activityAvailable use the same
                        // nullable-boolean steps as collaboration.
                        Number _tmp_2;
                        if (statement.isNull(_columnIndexOfIsIdle)) {
                           _tmp_2 = null;
                        } else {
                           _tmp_2 = (int)statement.getLong(_columnIndexOfIsIdle);
                        }

                        Boolean _tmpIsIdle;
                        if (_tmp_2 == null) {
                           _tmpIsIdle = null;
                        } else {
                           int _tmp_3 = _tmp_2.intValue();
                           _tmpIsIdle = _tmp_3 != 0;
                        }

                        String _tmpRole;
                        if (statement.isNull(_columnIndexOfRole)) {
                           _tmpRole = null;
                        } else {
                           _tmpRole = statement.getString(_columnIndexOfRole);
                        }

                        String _tmpNote;
                        if (statement.isNull(_columnIndexOfNote)) {
                           _tmpNote = null;
                        } else {
                           _tmpNote = statement.getString(_columnIndexOfNote);
                        }

                        Number _tmp_4;
                        if (statement.isNull(_columnIndexOfActivityAvailable)) {
                           _tmp_4 = null;
                        } else {
                           _tmp_4 = (int)statement.getLong(_columnIndexOfActivityAvailable);
                        }

                        Boolean _tmpActivityAvailable;
                        if (_tmp_4 == null) {
                           _tmpActivityAvailable = null;
                        } else {
                           int _tmp_5 = _tmp_4.intValue();
                           _tmpActivityAvailable = _tmp_5 != 0;
                        }

                        // activityExpiration is kept as a raw string and is not parsed.
                        String _tmpActivityExpiration;
                        if (statement.isNull(_columnIndexOfActivityExpiration)) {
                           _tmpActivityExpiration = null;
                        } else {
                           _tmpActivityExpiration = statement.getString(_columnIndexOfActivityExpiration);
                        }

                        String _tmpActivityId;
                        if (statement.isNull(_columnIndexOfActivityId)) {
                           _tmpActivityId = null;
                        } else {
                           _tmpActivityId = statement.getString(_columnIndexOfActivityId);
                        }

                        // The arguments go in the same order the presence columns were looked up.
                        _tmpPresenceFields = new PresenceDTOWithActivityDTOFields(_tmpActivityAccess, _tmpFuturePresenceAccess, _tmpNoteAccess, _tmpRoleAccess, _tmpIsAvailable, _tmpCapabilities_1, _tmpIsIdle, _tmpRole, _tmpNote, _tmpActivityAvailable, _tmpActivityExpiration, _tmpActivityId);
                     }

                     // The entity's argument order does not follow the column order. The presence
                     // object goes in right after modifiedAt, ahead of contactEntryId, even though
                     // its columns are read last. A new column therefore needs a matching lookup,
                     // a read and a constructor slot in the right place.
                     CoreContactEntity _item = new CoreContactEntity(_tmpId, _tmpContactkey, _tmpContactid, _tmpCollaboration, _tmpCompany2, _tmpContactstatus2, _tmpDepartment, _tmpFirstname2, _tmpLastname2, _tmpImage, _tmpIncall, _tmpInlist, _tmpPreferredNumber2, _tmpType2, _tmpVcard, _tmpMatrixId, _tmpModifiedAt, _tmpPresenceFields, _tmpContactEntryId, _tmpHeader, _tmpEmail, _tmpPhonenumbers, _tmpFavorite, _tmpVip, _tmpBlocked, _tmpChat, _tmpImageUrl, _tmpSyncedAt, _tmpDiversionAccess, _tmpFaxNumber, _tmpFields, _tmpContactType, _tmpShowInDefaultContactList, _tmpAddress);
                     result.add(_item);
                  }
               } finally {
                  ((AutoCloseable)statement).close();
               }
               // The statement is already closed here, whether the loop finished or threw. A
               // failure raised by close itself reaches the catch below.
               return result;
            }
            default: {
               // This branch runs for every queryType other than 0.
               DatabaseConnection connection = (DatabaseConnection)connectionObject;
               // A row is kept when its state is not one of the listed values and its id appears
               // in the workname rows for the bound name. The excluded state values are fixed in
               // the SQL text and are not bound.
               DatabaseStatement statement_1 = connection.prepareStatement("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");

               ArrayList ids;
               try {
                  statement_1.bindString(1, argument);
                  ids = new ArrayList();

                  while(statement_1.step()) {
                     // getString(0) reads the only selected column, with no null check.
                     ids.add(statement_1.getString(0));
                  }
               } finally {
                  ((AutoCloseable)statement_1).close();
               }

               return ids;
            }
         }
      } catch (Throwable thrown) {
         // rethrow always throws, so this outer throw is never reached. It only marks that invoke
         // cannot return normally here.
         throw rethrow(thrown);
      }
   }

   /**
    * Builds the contact search variant; its argument is later bound to all three placeholders.
    */
   public DatabaseQueryFunction(String argument, EvrizoCoreContactDao_Impl dao) {
      this.queryType = 0;
      this.argument = argument;
   }

   // Rethrows any throwable unchecked, so checked exceptions from close() pass through unchanged.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so it never fails at run time, whatever the
      // throwable's type.
      throw (T) thrown;
   }
}
