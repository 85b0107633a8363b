/*
 * A one-argument function that takes a chat event sink and registers two columns and a relation on
 * it, then returns Unit. The table gets one primary attribute. The column gets two primary and
 * then two secondary attributes. The relation is added on the table with the secondary attribute.
 */
package unnamed;

import kotlin.Unit;

public final class ColumnSpecAction implements UnaryFunction {
    public final String table;
    public final String column;

    public ColumnSpecAction(String table, String column) {
        this.table = table;
        this.column = column;
    }

    @Override
    public final Object invoke(Object obj) {
        LogEventBuilder.Scope.ChatEventSink chatEventSink = (LogEventBuilder.Scope.ChatEventSink) obj;
        // The four slots are filled in two steps: indices 0 and 1 get primary before the table is
        // added, and indices 2 and 3 get secondary just before the column is added.
        LogAttribute[] columnAttributes = new LogAttribute[4];
        LogAttribute[] tableAttributes = new LogAttribute[1];
        LogAttribute primary = ChatConstants.PRIMARY;
        tableAttributes[0] = primary;
        columnAttributes[0] = primary;
        columnAttributes[1] = primary;
        String table = this.table;
        chatEventSink.addColumn(table, tableAttributes);
        LogAttribute secondary = ChatConstants.SECONDARY;
        columnAttributes[2] = secondary;
        columnAttributes[3] = secondary;
        chatEventSink.addColumn(this.column, columnAttributes);
        chatEventSink.addRelation(table, secondary);
        return Unit.INSTANCE;
    }
}
