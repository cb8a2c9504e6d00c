/*
 * Declares the controls a player offers and the state queries it answers; the position, playing
 * and duration queries are declared to throw InterruptedException.
 */
package app.player2;

public interface Player {
    void pause();

    void play();

    void load();

    void seekTo(double time);

    void release();

    String getControllerName();

    double getCurrentPosition() throws InterruptedException;

    boolean isPlaying() throws InterruptedException;

    double getDuration() throws InterruptedException;

    float getPlaybackSpeed();

    void setPlaybackSpeed(float speed);
}
