package com.evrizo.engine.sdk;

/** Asked by the engine before it answers, holds or resumes a call for another controller. */
public interface CallControlListener {
    void onCallAnswerRequested(Call call);

    void onCallHoldRequested(Call call);

    void onCallResumeRequested(Call call);
}
