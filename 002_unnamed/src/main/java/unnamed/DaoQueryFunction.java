/*
 * Runs one of three database jobs, chosen by mode, on the DatabaseConnection passed to invoke.
 * Mode 0 loads one directory contact row by id. Mode 1 loads one core contact row together with
 * its embedded presence group. Any other mode deletes WorkProgress rows whose work_spec_id equals
 * the stored id. In each branch the id is bound as the statement's only parameter, at most one row
 * is read, and the statement is closed in a finally block before the result is returned: an
 * entity, null when no row matches, or Unit for the delete.
 */
package unnamed;

import com.evrizo.mobile.android.database.dao.EvrizoCoreContactDao_Impl;
import com.evrizo.mobile.android.rx.services.contacts.model.PresenceDTOWithActivityDTOFields;

import java.util.List;

import kotlin.Unit;

public final class DaoQueryFunction implements ActionCallback {

  /**
   * The one value bound into the SQL in every mode. It is compared with contactId in modes 0 and 1
   * and with work_spec_id in the delete branch.
   */
  public final String contactId;
  /**
   * Branch selector for invoke. 0 reads directory_contacts, 1 reads the core contacts table, and
   * every other value, negatives included, runs the delete.
   */
  public final int mode;

  /**
   * The dao argument is neither stored nor read. An object built this way always runs the core
   * contact lookup.
   */
  public DaoQueryFunction(String contactId, EvrizoCoreContactDao_Impl dao) {

    this.mode =  1;
    this.contactId = contactId;
  }

  /**
   * No range check is made. For example, mode 2 or mode -1 both end up in the delete branch.
   */
  public DaoQueryFunction(String contactId, int mode) {
    this.mode = mode;
    this.contactId = contactId;
  }

  @Override
  public Object invoke(Object object) {
    // Each case ends in a return, so control never falls through from one query into the next.
    switch (mode) {
      case 0:
        DatabaseConnection _connection = (DatabaseConnection) object;

        // SELECT * yields columns in table order rather than in the order the code reads them.
        // That is why each position is looked up by name below instead of being hard-coded.
        final String _sql = "SELECT * FROM directory_contacts WHERE contactId = ?";
        final DirectoryContactEntity _result;
        // The statement is prepared before the try block, so a failing prepare leaves nothing open
        // to close.
        final DatabaseStatement _stmt = _connection.prepare(_sql);

        try {

          // SQL parameters are numbered from 1, so the single placeholder is index 1.
          final int _argIndex = 1;

          _stmt.bindText(_argIndex, contactId);

          // Every column position is resolved once, before the row is read, and reused by the
          // reads below. A renamed column therefore shows up here rather than partway through
          // building the entity.
          final int _cursorContactId = Checks.getColumnIndexOrThrow(_stmt, "contactId");
          final int _cursorUepId = Checks.getColumnIndexOrThrow(_stmt, "uepId");
          final int _cursorFirstName = Checks.getColumnIndexOrThrow(_stmt, "firstName");
          final int _cursorLastName = Checks.getColumnIndexOrThrow(_stmt, "lastName");
          final int _cursorCompany = Checks.getColumnIndexOrThrow(_stmt, "company");
          final int _cursorDisplayName = Checks.getColumnIndexOrThrow(_stmt, "displayName");
          final int _cursorRole = Checks.getColumnIndexOrThrow(_stmt, "role");
          final int _cursorMood = Checks.getColumnIndexOrThrow(_stmt, "mood");
          final int _cursorSourceId = Checks.getColumnIndexOrThrow(_stmt, "sourceId");
          final int _cursorUid = Checks.getColumnIndexOrThrow(_stmt, "uid");
          final int _cursorPermissionsChat = Checks.getColumnIndexOrThrow(_stmt, "chat");
          final int _cursorCallInfoInCall = Checks.getColumnIndexOrThrow(_stmt, "inCall");
          final int _cursorCallInfoIntentionalStatus = Checks.getColumnIndexOrThrow(_stmt, "intentionalStatus");

          // step moves to the first matching row and returns false when there is none. Only that
          // first row is read; any further rows with the same contactId are ignored.
          if (_stmt.step()) {

            final String _tmpContactId;
            // contactId is read without an isNull check, unlike every other text column in this
            // branch.
            _tmpContactId = _stmt.getText(_cursorContactId);
            final String _tmpUepId;

            // Each nullable text column is tested with isNull before getText, so a SQL NULL
            // becomes a Java null instead of being read as text.
            if (_stmt.isNull(_cursorUepId)) {

              _tmpUepId = null;

            } else {

              _tmpUepId = _stmt.getText(_cursorUepId);
            }
            final String _tmpFirstName;

            if (_stmt.isNull(_cursorFirstName)) {

              _tmpFirstName = null;

            } else {

              _tmpFirstName = _stmt.getText(_cursorFirstName);
            }
            final String _tmpLastName;

            if (_stmt.isNull(_cursorLastName)) {

              _tmpLastName = null;

            } else {

              _tmpLastName = _stmt.getText(_cursorLastName);
            }
            final String _tmpCompany;

            if (_stmt.isNull(_cursorCompany)) {

              _tmpCompany = null;

            } else {

              _tmpCompany = _stmt.getText(_cursorCompany);
            }
            final String _tmpDisplayName;

            if (_stmt.isNull(_cursorDisplayName)) {

              _tmpDisplayName = null;

            } else {

              _tmpDisplayName = _stmt.getText(_cursorDisplayName);
            }
            final String _tmpRole;

            if (_stmt.isNull(_cursorRole)) {

              _tmpRole = null;

            } else {

              _tmpRole = _stmt.getText(_cursorRole);
            }
            final String _tmpMood;

            if (_stmt.isNull(_cursorMood)) {

              _tmpMood = null;

            } else {

              _tmpMood = _stmt.getText(_cursorMood);
            }
            final String _tmpSourceId;

            if (_stmt.isNull(_cursorSourceId)) {

              _tmpSourceId = null;

            } else {

              _tmpSourceId = _stmt.getText(_cursorSourceId);
            }
            final String _tmpUid;

            if (_stmt.isNull(_cursorUid)) {

              _tmpUid = null;

            } else {

              _tmpUid = _stmt.getText(_cursorUid);
            }
            final Permissions _tmpPermissions;

            // Permissions is an embedded group with the single column chat. A NULL chat makes the
            // whole Permissions null, rather than a Permissions holding null.
            if (!(_stmt.isNull(_cursorPermissionsChat))) {

              final Boolean _tmpChat;

              final Integer _tmp;
              // Because the outer test has already ruled out NULL, this branch always reads the
              // stored integer.
              if (_stmt.isNull(_cursorPermissionsChat)) {
                _tmp = null;
              } else {
                // Booleans are stored as integers. The long is narrowed to int and then compared
                // with 0, so 1 gives true, 0 gives false, and 2 also gives true. Narrowing keeps
                // only the low 32 bits: 4294967296 becomes 0 and reads as false.
                _tmp = ((int) (_stmt.getLong(_cursorPermissionsChat)));
              }
              _tmpChat = _tmp == null ? null : _tmp != 0;
              _tmpPermissions = new Permissions(_tmpChat);

            } else {

              _tmpPermissions = null;
            }
            final CallInfo _tmpCallInfo;

            // CallInfo is built when at least one of inCall or intentionalStatus is non-null. For
            // example, inCall 1 with a NULL status gives CallInfo(null, true); it is null only
            // when both columns are NULL.
            if (!(_stmt.isNull(_cursorCallInfoInCall) && _stmt.isNull(_cursorCallInfoIntentionalStatus))) {

              final Boolean _tmpInCall;

              final Integer _tmp_1;
              if (_stmt.isNull(_cursorCallInfoInCall)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = ((int) (_stmt.getLong(_cursorCallInfoInCall)));
              }
              _tmpInCall = _tmp_1 == null ? null : _tmp_1 != 0;
              final String _tmpIntentionalStatus;

              if (_stmt.isNull(_cursorCallInfoIntentionalStatus)) {

                _tmpIntentionalStatus = null;

              } else {

                _tmpIntentionalStatus = _stmt.getText(_cursorCallInfoIntentionalStatus);
              }
              // The constructor takes intentionalStatus first and inCall second, the reverse of
              // the order in which they are read above.
              _tmpCallInfo = new CallInfo(_tmpIntentionalStatus, _tmpInCall);

            } else {

              _tmpCallInfo = null;
            }

            // Arguments follow the DirectoryContactEntity constructor order, with the two embedded
            // groups last. Reordering columns in the table does not affect this, because positions
            // were resolved by name.
            _result = new DirectoryContactEntity(_tmpContactId, _tmpUepId, _tmpFirstName, _tmpLastName, _tmpCompany, _tmpDisplayName, _tmpRole, _tmpMood, _tmpSourceId, _tmpUid, _tmpPermissions, _tmpCallInfo);

          } else {

            // A missing row yields null rather than an exception, so callers must handle a null
            // result.
            _result = null;
          }

        } finally {

          // The statement is closed whether the row was read, was absent, or a read threw, so it
          // is released on every path out of this branch.
          _stmt.close();
        }

        return _result;

        case 1:

          DatabaseConnection connection = (DatabaseConnection) object;

          // Same single-row lookup as mode 0, but against evrizo_core_contacts, whose rows also
          // carry an embedded presence group.
          final String sql = "SELECT * FROM evrizo_core_contacts WHERE contactId = ?";
          final CoreContactEntity result;
          final DatabaseStatement statement = connection.prepare(sql);

          try {

            // The same one-based binding as mode 0: contactId fills the only placeholder.
            statement.bindText(1, contactId);

            // These positions cover the contact columns and then the presence group's columns. The
            // strings must match the table's column names, not the Java field names.
            final int cursorId = Checks.getColumnIndexOrThrow(statement, "id");
            final int cursorContactKey = Checks.getColumnIndexOrThrow(statement, "contactKey");
            final int cursorContactId = Checks.getColumnIndexOrThrow(statement, "contactId");
            final int cursorCollaboration = Checks.getColumnIndexOrThrow(statement, "collaboration");
            final int cursorCompany = Checks.getColumnIndexOrThrow(statement, "company");
            final int cursorContactStatus = Checks.getColumnIndexOrThrow(statement, "contactStatus");
            final int cursorDepartment = Checks.getColumnIndexOrThrow(statement, "department");
            final int cursorFirstname = Checks.getColumnIndexOrThrow(statement, "firstname");
            final int cursorLastName = Checks.getColumnIndexOrThrow(statement, "lastName");
            final int cursorImage = Checks.getColumnIndexOrThrow(statement, "image");
            final int cursorIncall = Checks.getColumnIndexOrThrow(statement, "incall");
            final int cursorInlist = Checks.getColumnIndexOrThrow(statement, "inlist");
            final int cursorPreferredNumber = Checks.getColumnIndexOrThrow(statement, "preferredNumber");
            final int cursorType = Checks.getColumnIndexOrThrow(statement, "type");
            final int cursorVcard = Checks.getColumnIndexOrThrow(statement, "vcard");
            final int cursorMatrixId = Checks.getColumnIndexOrThrow(statement, "matrixId");
            final int cursorModifiedAt = Checks.getColumnIndexOrThrow(statement, "modifiedAt");
            final int cursorContactEntryId = Checks.getColumnIndexOrThrow(statement, "contactEntryId");
            final int cursorHeader = Checks.getColumnIndexOrThrow(statement, "header");
            final int cursorEmail = Checks.getColumnIndexOrThrow(statement, "email");
            final int cursorPhonenumbers = Checks.getColumnIndexOrThrow(statement, "phonenumbers");
            final int cursorFavorite = Checks.getColumnIndexOrThrow(statement, "favorite");
            final int cursorVip = Checks.getColumnIndexOrThrow(statement, "vip");
            final int cursorBlocked = Checks.getColumnIndexOrThrow(statement, "blocked");
            final int cursorChat = Checks.getColumnIndexOrThrow(statement, "chat");
            final int cursorImageUrl = Checks.getColumnIndexOrThrow(statement, "imageUrl");
            final int cursorSyncedAt = Checks.getColumnIndexOrThrow(statement, "syncedAt");
            final int cursorDiversionAccess = Checks.getColumnIndexOrThrow(statement, "diversionAccess");
            final int cursorFaxNumber = Checks.getColumnIndexOrThrow(statement, "faxNumber");
            final int cursorFields = Checks.getColumnIndexOrThrow(statement, "fields");
            final int cursorContactType = Checks.getColumnIndexOrThrow(statement, "contactType");
            final int cursorShowInDefaultContactList = Checks.getColumnIndexOrThrow(statement, "showInDefaultContactList");
            final int cursorAddress = Checks.getColumnIndexOrThrow(statement, "address");
            final int cursorPresenceDtoWithActivityDtoFieldsActivityAccess = Checks.getColumnIndexOrThrow(statement, "activityAccess");
            final int cursorPresenceDtoWithActivityDtoFieldsFuturePresenceAccess = Checks.getColumnIndexOrThrow(statement, "futurePresenceAccess");
            final int cursorPresenceDtoWithActivityDtoFieldsNoteAccess = Checks.getColumnIndexOrThrow(statement, "noteAccess");
            final int cursorPresenceDtoWithActivityDtoFieldsRoleAccess = Checks.getColumnIndexOrThrow(statement, "roleAccess");
            // The column names isAvailable and isIdle differ from the availability and idle names
            // used for the Java values read from them.
            final int cursorPresenceDtoWithActivityDtoFieldsAvailability = Checks.getColumnIndexOrThrow(statement, "isAvailable");
            final int cursorPresenceDtoWithActivityDtoFieldsCapabilities = Checks.getColumnIndexOrThrow(statement, "capabilities");
            final int cursorPresenceDtoWithActivityDtoFieldsIdle = Checks.getColumnIndexOrThrow(statement, "isIdle");
            final int cursorPresenceDtoWithActivityDtoFieldsRole = Checks.getColumnIndexOrThrow(statement, "role");
            final int cursorPresenceDtoWithActivityDtoFieldsNote = Checks.getColumnIndexOrThrow(statement, "note");
            final int cursorPresenceDtoWithActivityDtoFieldsActivityAvailable = Checks.getColumnIndexOrThrow(statement, "activityAvailable");
            final int cursorPresenceDtoWithActivityDtoFieldsActivityExpiration = Checks.getColumnIndexOrThrow(statement, "activityExpiration");
            final int cursorPresenceDtoWithActivityDtoFieldsActivityActivityId = Checks.getColumnIndexOrThrow(statement, "activityId");

            if (statement.step()) {

              final long tmpId;
              // id is read with no isNull check and stored in a primitive long. image, incall,
              // inlist, vcard, favorite, vip, blocked, chat, syncedAt and showInDefaultContactList
              // are read the same way, since their targets are primitives that cannot hold null.
              tmpId = (statement.getLong(cursorId));
              final String tmpContactKey;

              if (statement.isNull(cursorContactKey)) {

                tmpContactKey = null;

              } else {

                tmpContactKey = statement.getText(cursorContactKey);
              }
              final String tmpContactId;

              if (statement.isNull(cursorContactId)) {

                tmpContactId = null;

              } else {

                tmpContactId = statement.getText(cursorContactId);
              }
              final Boolean tmpCollaboration;
              final Integer tmp_2;

              if (statement.isNull(cursorCollaboration)) {

                tmp_2 = null;

              } else {

                tmp_2 = ((int) (statement.getLong(cursorCollaboration)));
              }
              // collaboration is a nullable boolean: NULL stays null, 0 becomes false, and any
              // other value becomes true.
              tmpCollaboration = tmp_2 == null ? null : tmp_2 != 0;
              final String tmpCompany;

              if (statement.isNull(cursorCompany)) {

                tmpCompany = null;

              } else {

                tmpCompany = statement.getText(cursorCompany);
              }
              final String tmpContactStatus;

              if (statement.isNull(cursorContactStatus)) {

                tmpContactStatus = null;

              } else {

                tmpContactStatus = statement.getText(cursorContactStatus);
              }
              final String tmpDepartment;

              if (statement.isNull(cursorDepartment)) {

                tmpDepartment = null;

              } else {

                tmpDepartment = statement.getText(cursorDepartment);
              }
              final String tmpFirstname;

              if (statement.isNull(cursorFirstname)) {

                tmpFirstname = null;

              } else {

                tmpFirstname = statement.getText(cursorFirstname);
              }
              final String tmpLastName;

              if (statement.isNull(cursorLastName)) {

                tmpLastName = null;

              } else {

                tmpLastName = statement.getText(cursorLastName);
              }
              final int tmpImage;
              // image and vcard are kept as plain ints, narrowed from the stored long.
              tmpImage = (int) (statement.getLong(cursorImage));
              final boolean tmpIncall;
              final int tmp_3;

              tmp_3 = (int) (statement.getLong(cursorIncall));
              // Non-nullable flag: any nonzero stored value gives true.
              tmpIncall = tmp_3 != 0;
              final boolean tmpInlist;
              final int tmp_4;

              tmp_4 = (int) (statement.getLong(cursorInlist));
              tmpInlist = tmp_4 != 0;
              final String tmpPreferredNumber;

              if (statement.isNull(cursorPreferredNumber)) {

                tmpPreferredNumber = null;

              } else {

                tmpPreferredNumber = statement.getText(cursorPreferredNumber);
              }
              final String tmpType;

              if (statement.isNull(cursorType)) {

                tmpType = null;

              } else {

                tmpType = statement.getText(cursorType);
              }
              final int tmpVcard;
              tmpVcard = (int) (statement.getLong(cursorVcard));
              final String tmpMatrixId;

              if (statement.isNull(cursorMatrixId)) {

                tmpMatrixId = null;

              } else {

                tmpMatrixId = statement.getText(cursorMatrixId);
              }
              final Long tmpModifiedAt;

              if (statement.isNull(cursorModifiedAt)) {

                tmpModifiedAt = null;

              } else {

                // modifiedAt is boxed as a Long so that a NULL column stays null instead of
                // turning into a number.
                tmpModifiedAt = (statement.getLong(cursorModifiedAt));
              }
              final String tmpContactEntryId;

              if (statement.isNull(cursorContactEntryId)) {

                tmpContactEntryId = null;

              } else {

                tmpContactEntryId = statement.getText(cursorContactEntryId);
              }
              final String tmpHeader;

              if (statement.isNull(cursorHeader)) {

                tmpHeader = null;

              } else {

                tmpHeader = statement.getText(cursorHeader);
              }
              final String tmpEmail;

              if (statement.isNull(cursorEmail)) {

                tmpEmail = null;

              } else {

                tmpEmail = statement.getText(cursorEmail);
              }
              final String tmpPhonenumbers;

              if (statement.isNull(cursorPhonenumbers)) {

                tmpPhonenumbers = null;

              } else {

                tmpPhonenumbers = statement.getText(cursorPhonenumbers);
              }
              final boolean tmpFavorite;
              final int tmp_5;

              tmp_5 = (int) (statement.getLong(cursorFavorite));
              tmpFavorite = tmp_5 != 0;
              final boolean tmpVip;
              final int tmp_6;

              tmp_6 = (int) (statement.getLong(cursorVip));
              tmpVip = tmp_6 != 0;
              final boolean tmpBlocked;
              final int tmp_7;

              tmp_7 = (int) (statement.getLong(cursorBlocked));
              tmpBlocked = tmp_7 != 0;
              final boolean tmpChat;
              final int tmp_8;

              tmp_8 = (int) (statement.getLong(cursorChat));
              tmpChat = tmp_8 != 0;
              final String tmpImageUrl;

              if (statement.isNull(cursorImageUrl)) {

                tmpImageUrl = null;

              } else {

                tmpImageUrl = statement.getText(cursorImageUrl);
              }
              final long tmpSyncedAt;
              // syncedAt stays a full long, so no narrowing happens here, unlike the int columns.
              tmpSyncedAt = (statement.getLong(cursorSyncedAt));
              final String tmpDiversionAccess;

              if (statement.isNull(cursorDiversionAccess)) {

                tmpDiversionAccess = null;

              } else {

                tmpDiversionAccess = statement.getText(cursorDiversionAccess);
              }
              final String tmpFaxNumber;

              if (statement.isNull(cursorFaxNumber)) {

                tmpFaxNumber = null;

              } else {

                tmpFaxNumber = statement.getText(cursorFaxNumber);
              }
              final String tmpFields;

              if (statement.isNull(cursorFields)) {

                tmpFields = null;

              } else {

                tmpFields = statement.getText(cursorFields);
              }
              final String tmpContactType;

              if (statement.isNull(cursorContactType)) {

                tmpContactType = null;

              } else {

                tmpContactType = statement.getText(cursorContactType);
              }
              final boolean tmpShowInDefaultContactList;
              final int tmp_9;

              tmp_9 = (int) (statement.getLong(cursorShowInDefaultContactList));
              tmpShowInDefaultContactList = tmp_9 != 0;
              final String tmpAddress;

              if (statement.isNull(cursorAddress)) {

                tmpAddress = null;

              } else {

                tmpAddress = statement.getText(cursorAddress);
              }
              final PresenceDTOWithActivityDTOFields tmpPresence;

              // The presence group is null only when all twelve of its columns are NULL. If any
              // one is set, the object is built and the NULL columns become null fields.
              if (!(statement.isNull(cursorPresenceDtoWithActivityDtoFieldsActivityAccess) && statement.isNull(cursorPresenceDtoWithActivityDtoFieldsFuturePresenceAccess) && statement.isNull(cursorPresenceDtoWithActivityDtoFieldsNoteAccess) && statement.isNull(cursorPresenceDtoWithActivityDtoFieldsRoleAccess) && statement.isNull(cursorPresenceDtoWithActivityDtoFieldsAvailability) && statement.isNull(cursorPresenceDtoWithActivityDtoFieldsCapabilities) && statement.isNull(cursorPresenceDtoWithActivityDtoFieldsIdle) && statement.isNull(cursorPresenceDtoWithActivityDtoFieldsRole) && statement.isNull(cursorPresenceDtoWithActivityDtoFieldsNote) && statement.isNull(cursorPresenceDtoWithActivityDtoFieldsActivityAvailable) && statement.isNull(cursorPresenceDtoWithActivityDtoFieldsActivityExpiration) && statement.isNull(cursorPresenceDtoWithActivityDtoFieldsActivityActivityId))) {

                final String tmpActivityAccess;

                if (statement.isNull(cursorPresenceDtoWithActivityDtoFieldsActivityAccess)) {

                  tmpActivityAccess = null;

                } else {

                  tmpActivityAccess = statement.getText(cursorPresenceDtoWithActivityDtoFieldsActivityAccess);
                }
                final String tmpFuturePresenceAccess;

                if (statement.isNull(cursorPresenceDtoWithActivityDtoFieldsFuturePresenceAccess)) {

                  tmpFuturePresenceAccess = null;

                } else {

                  tmpFuturePresenceAccess = statement.getText(cursorPresenceDtoWithActivityDtoFieldsFuturePresenceAccess);
                }
                final String tmpNoteAccess;

                if (statement.isNull(cursorPresenceDtoWithActivityDtoFieldsNoteAccess)) {

                  tmpNoteAccess = null;

                } else {

                  tmpNoteAccess = statement.getText(cursorPresenceDtoWithActivityDtoFieldsNoteAccess);
                }
                final String tmpRoleAccess;

                if (statement.isNull(cursorPresenceDtoWithActivityDtoFieldsRoleAccess)) {

                  tmpRoleAccess = null;

                } else {

                  tmpRoleAccess = statement.getText(cursorPresenceDtoWithActivityDtoFieldsRoleAccess);
                }
                final boolean tmpAvailability;
                final int tmp_10;

                // isAvailable is read into a primitive with no NULL check, even though the group
                // test above lets it be NULL when another presence column is set.
                tmp_10 = (int) (statement.getLong(cursorPresenceDtoWithActivityDtoFieldsAvailability));
                tmpAvailability = tmp_10 != 0;
                final List<String> tmpCapabilities;
                final String _tmp;

                if (statement.isNull(cursorPresenceDtoWithActivityDtoFieldsCapabilities)) {

                  _tmp = null;

                } else {

                  _tmp = statement.getText(cursorPresenceDtoWithActivityDtoFieldsCapabilities);
                }
                // capabilities is stored as a single text value. It is turned into a list by
                // TypeConverters.toStringList only when non-null; a NULL column gives a null list.
                tmpCapabilities = _tmp == null ? null : TypeConverters.toStringList(_tmp);
                final Boolean tmpIdle;

                final Integer tmp_11;
                if (statement.isNull(cursorPresenceDtoWithActivityDtoFieldsIdle)) {
                  tmp_11 = null;
                } else {
                  tmp_11 = ((int) (statement.getLong(cursorPresenceDtoWithActivityDtoFieldsIdle)));
                }
                // idle follows the nullable boolean pattern: NULL stays null, and otherwise
                // nonzero means true.
                tmpIdle = tmp_11 == null ? null : tmp_11 != 0;
                final String tmpRole;

                if (statement.isNull(cursorPresenceDtoWithActivityDtoFieldsRole)) {

                  tmpRole = null;

                } else {

                  tmpRole = statement.getText(cursorPresenceDtoWithActivityDtoFieldsRole);
                }
                final String tmpNote;

                if (statement.isNull(cursorPresenceDtoWithActivityDtoFieldsNote)) {

                  tmpNote = null;

                } else {

                  tmpNote = statement.getText(cursorPresenceDtoWithActivityDtoFieldsNote);
                }
                final Boolean tmpActivityAvailable;

                final Integer tmp_12;
                if (statement.isNull(cursorPresenceDtoWithActivityDtoFieldsActivityAvailable)) {
                  tmp_12 = null;
                } else {
                  tmp_12 = ((int) (statement.getLong(cursorPresenceDtoWithActivityDtoFieldsActivityAvailable)));
                }
                // activityAvailable is likewise a nullable boolean, null for NULL and true for any
                // nonzero value.
                tmpActivityAvailable = tmp_12 == null ? null : tmp_12 != 0;
                final String tmpActivityExpiration;

                if (statement.isNull(cursorPresenceDtoWithActivityDtoFieldsActivityExpiration)) {

                  tmpActivityExpiration = null;

                } else {

                  tmpActivityExpiration = statement.getText(cursorPresenceDtoWithActivityDtoFieldsActivityExpiration);
                }
                final String tmpActivityId;

                if (statement.isNull(cursorPresenceDtoWithActivityDtoFieldsActivityActivityId)) {

                  tmpActivityId = null;

                } else {

                  tmpActivityId = statement.getText(cursorPresenceDtoWithActivityDtoFieldsActivityActivityId);
                }
                // Arguments follow the PresenceDTOWithActivityDTOFields constructor order, which
                // matches the order of the column lookups.
                tmpPresence = new PresenceDTOWithActivityDTOFields(tmpActivityAccess, tmpFuturePresenceAccess, tmpNoteAccess, tmpRoleAccess, tmpAvailability, tmpCapabilities, tmpIdle, tmpRole, tmpNote, tmpActivityAvailable, tmpActivityExpiration, tmpActivityId);

              } else {

                tmpPresence = null;
              }

              // The presence object goes in right after modifiedAt and before contactEntryId, not
              // at the end. Any change to the CoreContactEntity constructor has to keep this
              // order.
              result = new CoreContactEntity(tmpId, tmpContactKey, tmpContactId, tmpCollaboration, tmpCompany, tmpContactStatus, tmpDepartment, tmpFirstname, tmpLastName, tmpImage, tmpIncall, tmpInlist, tmpPreferredNumber, tmpType, tmpVcard, tmpMatrixId, tmpModifiedAt, tmpPresence, tmpContactEntryId, tmpHeader, tmpEmail, tmpPhonenumbers, tmpFavorite, tmpVip, tmpBlocked, tmpChat, tmpImageUrl, tmpSyncedAt, tmpDiversionAccess, tmpFaxNumber, tmpFields, tmpContactType, tmpShowInDefaultContactList, tmpAddress);

            } else {

              // No matching row yields null, as in mode 0.
              result = null;
            }

          } finally {

            // As in mode 0, closing in finally releases the statement on success, on a missing
            // row, and on a failed read.
            statement.close();
          }

          return result;
        default:
          // Reached for every mode other than 0 and 1. It reuses contactId as the work_spec_id to
          // delete by.
          DatabaseConnection deleteConnection = (DatabaseConnection) object;

          final DatabaseStatement deleteStatement = deleteConnection.prepare("DELETE from WorkProgress where work_spec_id=?");

          try {

            deleteStatement.bindText(1, contactId);
            // step runs the DELETE once; its return value is not used, and no columns are read.
            deleteStatement.step();

          } finally {

            deleteStatement.close();
          }

          // Unit is Kotlin's no-value result, which lets this branch return through the same
          // Object-typed invoke.
          return Unit.INSTANCE;
    }
  }
}
