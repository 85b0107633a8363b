/*
 * Gathers the app's lifecycle, chat, contacts, worker, view model, receiver and config callback
 * interfaces into one abstract type, so a single concrete subclass can be passed wherever any of
 * these interfaces is expected.
 */
package com.evrizo.mobile.android;

import com.evrizo.mobile.android.contacts.core.ContactsComponent;
import com.evrizo.mobile.android.rx.services.contacts.ContactsService;
import com.evrizo.mobile.android.workers.AllContactsSyncWorker;

import unnamed.ActivityViewModelProvider;
import unnamed.ConfigListener;
import unnamed.ContextFixChecker;
import unnamed.LifecycleListener;
import unnamed.ServiceComponentProvider;

public abstract class CompositeListener implements
  LifecycleListener,
  EvrizoChatsManager.ChatsEntryPoint,
  ContactsComponent.Factory,
  ContactsService.ContactsServiceListener,
  AllContactsSyncWorker.WorkerEntryPoint,
  ContextFixChecker.Callback,
  ActivityViewModelProvider.ViewModelEntryPoint,
  ServiceComponentProvider.ReceiverEntryPoint,
  ConfigListener {
}
