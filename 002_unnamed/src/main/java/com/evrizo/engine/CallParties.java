/*
 * Presents a native vector of call parties as a java.util.List. Each AbstractList operation is
 * forwarded through a private do-method to the matching JNI call on swigCPtr. Structural changes
 * bump modCount, so iterators from AbstractList detect concurrent modification. Elements are
 * wrapped as CallParty objects whose ownership depends on the operation: get returns a non-owning
 * view, while remove and set return owning wrappers.
 */
package com.evrizo.engine;

import java.util.AbstractList;
import java.util.RandomAccess;

public class CallParties extends AbstractList<CallParty> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public CallParties() {
    this(enginesdkJNI.new_CallParties__SWIG_0(), true);
  }

  public CallParties(CallParties other) {
    // Builds the new native vector from the other list's native pointer in one call.
    this(enginesdkJNI.new_CallParties__SWIG_1(CallParties.getCPtr(other), other), true);
  }

  public CallParties (final Iterable<CallParty> other) {
    this();
    for (CallParty element : other) {
      add(element);
    }
  }

  public CallParties (final CallParty [] other) {
    this();
    // Reserving first means a 10-element array grows the native storage once rather than on
    // several adds.
    reserve(other.length);
    for (CallParty element : other) {
      add(element);
    }
  }

  public CallParties(int count, CallParty value) {
    // Creates count entries, each from value.
    this(enginesdkJNI.new_CallParties__SWIG_2(count, CallParty.getCPtr(value), value), true);
  }

  public static long getCPtr(CallParties obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(CallParties obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      } else {
        ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      }
    }
    return ptr;
  }

  @Override
  @SuppressWarnings({"deprecation", "removal"})
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        enginesdkJNI.delete_CallParties(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CallParties(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public int capacity() {
    return doCapacity();
  }

  public void reserve(int n) {
    doReserve(n);
  }

  @Override
  public int size() {
    return doSize();
  }

  @Override
  public boolean isEmpty() {
    return enginesdkJNI.CallParties_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    enginesdkJNI.CallParties_clear(swigCPtr, this);
  }

  @Override
  public boolean add(CallParty value) {
    // Incremented before the native add, so an open iterator fails fast on its next step even if
    // the add then throws.
    ++modCount;
    doAdd(value);
    return true;
  }

  @Override
  public CallParty get(int index) {
    return doGet(index);
  }

  @Override
  public CallParty set(int index, CallParty value) {
    // set is not structural, so modCount stays unchanged.
    return doSet(index, value);
  }

  @Override
  public void add(int index, CallParty value) {
    ++modCount;
    doAdd(index, value);
  }

  @Override
  public CallParty remove(int index) {
    ++modCount;
    return doRemove(index);
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    ++modCount;
    doRemoveRange(fromIndex, toIndex);
  }

  private int doCapacity() {
    return enginesdkJNI.CallParties_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    enginesdkJNI.CallParties_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return enginesdkJNI.CallParties_doSize(swigCPtr, this);
  }

  private void doAdd(CallParty value) {
    enginesdkJNI.CallParties_doAdd__SWIG_0(swigCPtr, this, CallParty.getCPtr(value), value);
  }

  private void doAdd(int index, CallParty value) {
    enginesdkJNI.CallParties_doAdd__SWIG_1(swigCPtr, this, index, CallParty.getCPtr(value), value);
  }

  private CallParty doRemove(int index) {
    // The returned wrapper owns the removed element and frees it on delete or finalize.
    return new CallParty(enginesdkJNI.CallParties_doRemove(swigCPtr, this, index), true);
  }

  private CallParty doGet(int index) {
    // Non-owning: deleting the returned wrapper leaves the element in the vector.
    return new CallParty(enginesdkJNI.CallParties_doGet(swigCPtr, this, index), false);
  }

  private CallParty doSet(int index, CallParty value) {
    // Wraps the value the native set returns as an owning object, as remove does.
    return new CallParty(enginesdkJNI.CallParties_doSet(swigCPtr, this, index, CallParty.getCPtr(value), value), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    enginesdkJNI.CallParties_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
