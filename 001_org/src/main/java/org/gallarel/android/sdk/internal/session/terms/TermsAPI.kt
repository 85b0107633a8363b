/*
 * Built by TermsModule through RetrofitFactory and received by DefaultTermsService.
 */
package org.gallarel.android.sdk.internal.session.terms


interface TermsAPI
