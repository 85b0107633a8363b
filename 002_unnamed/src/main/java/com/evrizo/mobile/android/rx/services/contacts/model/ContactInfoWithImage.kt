package com.evrizo.mobile.android.rx.services.contacts.model

import android.graphics.Bitmap

/** A contact and its picture, when it has one. */
data class ContactInfoWithImage(val contactInfo: ContactDTO, val image: Bitmap?)
