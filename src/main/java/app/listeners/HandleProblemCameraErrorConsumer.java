package app.listeners;

import com.jw.pollutionsupervision.activity.HandleProblemActivity;

import h.a.a0.f_2;

public class HandleProblemCameraErrorConsumer implements f_2<Throwable> {

    public final HandleProblemActivity activity;

    public HandleProblemCameraErrorConsumer(HandleProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable t) throws Exception {
        // Errors from the camera request are only printed. The activity is not used.
        t.printStackTrace();
    }

}
