/*
 * Error handler for the storage request made by HandleProblemDialogClickListener; it prints the
 * stack trace and changes nothing on the screen.
 */
package app.listeners;

import com.jw.pollutionsupervision.activity.HandleProblemActivity;

import io.reactivex.functions.Consumer;

public class HandleProblemErrorConsumer implements Consumer<Throwable> {

    public final HandleProblemActivity activity;

    public HandleProblemErrorConsumer(HandleProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

}
