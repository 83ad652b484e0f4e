/*
 * Handles a bomb-drop button press: it releases a bomb only while a run is being played in the
 * ocean phase, and only when a gate credit is banked and fewer than eight bombs are active. A
 * release spends one gate credit, adds a Bomb to the world's list and queues a DroppedEvent on its
 * pickups. Every press, whether or not a bomb dropped, logs the outcome with the last flap tick
 * and then passes all the captured cells, the tracker, session, controller and slots to
 * MainActivity.syncState.
 */
package app.dodo;

import android.util.Log;

import com.fenledor.dodo.MainActivity;
import dodo.pose.DodoController;
import game.Bomb;
import game.DroppedEvent;
import game.FlapScoreTracker;
import game.GameConfig;
import game.RevengeStage;
import game.GameState;
import game.RunSession;
import game.World;

/**
 * The fields hold the cells, tracker, session, controller and slot views captured at construction,
 * so they can be handed unchanged to MainActivity.syncState on each press.
 */
public final class BombDropAction implements kotlin.jvm.functions.Function0 {
    public final DodoView[] bombSlots;
    public final runtime.StateCell bombCount;
    public final runtime.StateCell bombScore;
    public final runtime.FloatCell coins;
    public final RunSession game;
    public final runtime.StateCell lastDrop;
    public final runtime.StateCell hits;
    public final runtime.StateCell misses;
    public final runtime.StateCell timer;
    public final FlapScoreTracker flaps;
    public final runtime.IntCell sfx;
    public final runtime.IntCell vibrate;
    public final runtime.IntCell mute;
    public final runtime.StateCell message;
    public final runtime.IntCell speed;
    public final runtime.IntCell lives;
    public final runtime.LongCell pan;
    public final runtime.LongCell volume;
    public final runtime.LongCell listener;
    public final DodoController ocean;

    public BombDropAction(runtime.StateCell bombCount, runtime.StateCell bombScore, runtime.StateCell lastDrop, runtime.StateCell hits, runtime.StateCell misses, runtime.StateCell timer, runtime.StateCell message, runtime.FloatCell coins, runtime.IntCell sfx, runtime.IntCell vibrate, runtime.IntCell mute, runtime.IntCell speed, runtime.IntCell lives, runtime.LongCell pan, runtime.LongCell volume, runtime.LongCell listener, FlapScoreTracker flaps, RunSession game, DodoController ocean, DodoView[] bombSlots) {
        this.game = game;
        this.flaps = flaps;
        this.ocean = ocean;
        this.bombSlots = bombSlots;
        this.bombCount = bombCount;
        this.bombScore = bombScore;
        this.coins = coins;
        this.lastDrop = lastDrop;
        this.hits = hits;
        this.misses = misses;
        this.timer = timer;
        this.sfx = sfx;
        this.vibrate = vibrate;
        this.mute = mute;
        this.message = message;
        this.speed = speed;
        this.lives = lives;
        this.pan = pan;
        this.volume = volume;
        this.listener = listener;
    }

    /**
     * Works out whether a bomb was released by passing through nested checks; if any one of them
     * fails, released is false and the world is left untouched.
     */
    @Override
    public final Object invoke() {
        boolean released;
        int x = MainActivity.STABLE;
        RunSession game = this.game;
        if (game.state == GameState.PLAYING) {
            GameConfig config = game.config;
            double cameraY = game.cameraY;
            World seg = game.sectionGenerator;
            if (seg.phase == RevengeStage.OCEAN) {
                if (seg.gateCount > 0) {
                    // Caps active bombs at eight. For example, with gateCount 2 and eight bombs in
                    // play, nothing changes and the press only logs and syncs.
                    if (seg.bombs.size() < 8) {
                        seg.gateCount--;
                        released = true;
                        // gatesPassed is incremented before it is used, so the new bomb and its
                        // DroppedEvent carry the same new number. For example, with gatesPassed 4
                        // and gateCount 2, both get 5 and gateCount drops to 1.
                        seg.gatesPassed = seg.gatesPassed + 1;
                        // The bomb spawns at the player's configured x and 15 units past the
                        // current camera y.
                        seg.bombs.add(new Bomb(seg.gatesPassed, config.playerX, cameraY + 15));
                        // Records the world distance of this drop in lastBombAt.
                        seg.lastBombAt = seg.distance;
                        DroppedEvent event = new DroppedEvent(seg.gatesPassed);
                        seg.pickups.addLast(event);
                    } else {
                        released = false;
                    }
                } else {
                    released = false;
                }
            } else {
                released = false;
            }
        } else {
            released = false;
        }
        String trace = "BOMB_BUTTON dropped=" + released + " flaps=" + flaps.lastFlapTick;
        Log.i("DodoRevenge", trace);
        // Runs on every press, including rejected ones, so the UI cells are refreshed from the
        // current session state either way.
        MainActivity.syncState((D.e0_2) bombCount, (D.e0_2) bombScore, (D.e0_2) lastDrop, (D.e0_2) hits, (D.e0_2) misses, (D.e0_2) timer, (D.e0_2) message, (D.h0_2) coins, (D.j0_2) sfx, (D.j0_2) vibrate, (D.j0_2) mute, (D.j0_2) speed, (D.j0_2) lives, (D.k0_2) pan, (D.k0_2) volume, (D.k0_2) listener, flaps, game, ocean, bombSlots);
        return kotlin.Unit.INSTANCE;
    }
}
