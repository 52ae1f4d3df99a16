/*
 * Empty parent class for the app's repositories; it holds no state.
 */
package app.base;

public class BaseRepository {

    public BaseRepository() {
    }

}
