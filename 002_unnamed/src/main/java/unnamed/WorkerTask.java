/*
 * A producer that runs one of two tasks, chosen by kind. Kind 0 takes a WorkManager implementation
 * and a name, gives the database's p method a TaskRunnable that wraps a CancelWorkTask, and then
 * calls WorkScheduling.schedule with three of the manager's fields. Any other kind sets a chat
 * view model's draft text to the draft's text and its event-found flag to true, each through a
 * retry loop.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import com.evrizo.mobile.android.ui.chat.viewmodel.ChatViewViewModel;

import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class WorkerTask implements Producer {
	public final int kind;
	public final Object owner;
	public final Object argument;

	public WorkerTask(int kind, Object owner, Object argument) {
		this.kind = kind;
		this.owner = owner;
		this.argument = argument;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				androidx.work.impl.c workManager = (androidx.work.impl.c) owner;
				String name = (String) argument;
				WorkDatabase database = workManager.c;
				database.getClass();
				CancelWorkTask task = new CancelWorkTask(database, name, workManager);
				database.p(new TaskRunnable(task, 11));
				// Scheduling runs after the cancel task has been handed to the database, and it
				// uses the same database field c.
				WorkScheduling.schedule(workManager.b, workManager.c, workManager.e);
				return Unit.INSTANCE;
			default:
				ChatViewViewModel model = (ChatViewViewModel) owner;
				DraftMessage draft = (DraftMessage) argument;
				StateFlowImpl draftText = model.draftText;
				Object currentText;
				// The loop reads the current value and repeats until k returns true for that value
				// and the new text. A value changed by another writer between the read and k
				// causes another pass.
				do {
					currentText = draftText.getValue();
					// The cast throws ClassCastException if the draft flow holds something other
					// than a String, and the read value is otherwise unused.
					String previousText = (String) currentText;
				} while (!draftText.k(currentText, draft.text));

				StateFlowImpl eventFound = model.eventFoundFlow;
				Object currentFound;
				// The event-found flag uses the same read-and-retry loop until k accepts
				// Boolean.TRUE.
				do {
					currentFound = eventFound.getValue();
					((Boolean) currentFound).getClass();
				} while (!eventFound.k(currentFound, Boolean.TRUE));
				return Unit.INSTANCE;
		}
	}
}
