/*
 * Ignores the emitted value and, on each emission, calls the handle-problem screen's static
 * submitProblem with the held activity, so one emission means one submit call.
 */
package app.listeners;

import com.jw.pollutionsupervision.activity.HandleProblemActivity;

import io.reactivex.functions.Consumer;

public class HandleProblemConsumer implements Consumer<Object> {

    public final HandleProblemActivity activity;

    public HandleProblemConsumer(HandleProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t) throws Exception {
        HandleProblemActivity.submitProblem(this.activity);
    }

}
