/*
 * Runs the dodo flight game. onCreate fetches a retained GameViewModel, creates its RunSession and
 * FlapScoreTracker only when the retained state lacks them, and installs a ScreenContent root as
 * the window content. gameScreen builds one set of UI holders seeded from the session and wires
 * the narrator, sound sequencer and commentator to them. It registers effects keyed on the
 * session, run counter and phases, then draws the game view, HUD, revenge banners, menu overlay
 * and the wallet, shop, settings and credits dialogs. After the session changes, syncState copies
 * its fields back into the holders, and restartGame calls it once sounds are stopped and the
 * narrator is reset.
 */
package com.fenledor.dodo;

import A.Y0_2;
import A.z_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import D.V0_2;
import D.Y_2;
import D.d_2;
import D.e0_2;
import D.h0_2;
import D.j0_2;
import D.k0_2;
import D.q_2;

import kotlin.jvm.internal.Intrinsics;

import P.o_2;

import app.dodo.GuardedMusicTask;


import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.S_2;

import b.ComponentActivity;

import dodo.pose.DodoController;

import g0.c_2;

import game.ClipSelector;
import game.Difficulty;
import game.FlapRecords;
import game.FlapScoreTracker;
import game.GameConfig;
import game.GameState;
import game.RunSession;
import game.SeedPattern;
import game.RunTracker;
import game.AccountView;
import game.RevengeSnapshot;
import game.RevengeStage;
import game.PhaseState;
import game.Mood;
import game.CueHandler;
import game.SailorPicker;
import game.VoiceSettings;
import timing.TickCounter;
import game.WalletState;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;

import o0.f_2;
import o0.g_2;

import p0.a0_2;
import p0.l0;

import q.G_2;
import q.n_2;
import q.t_2;

import app.dodo.CreditsScreen;
import app.dodo.StoreDialog;
import app.dodo.ToggleAction;
import ui.ButtonLabelContent;
import app.dodo.PurchaseScreenHolder;
import app.dodo.DeferredAction;
import app.dodo.ValueProvider;
import app.dodo.FlagAction;
import app.dodo.ButtonContent;
import app.dodo.BombDropAction;
import app.dodo.ClipEventHandler;
import app.dodo.HalloweenSoundPlayer;
import app.dodo.GameTickAction;
import ui.GameLoopEffect;
import app.dodo.GameStartAction;
import app.dodo.DodoView;

import app.dodo.GameViewFactory;
import app.dodo.GameLifecycleEffect;
import app.dodo.SlotKeyTable;
import app.dodo.VoiceEngine;
import app.dodo.GameEventHandler;
import app.dodo.DrawStep;
import app.dodo.ButtonLabel;
import app.dodo.LoginCallback;
import app.dodo.MusicSyncCoroutine;
import app.dodo.PreferencesHolder;
import app.dodo.GameRestartAction;
import app.dodo.GameViewModel;
import app.dodo.ScreenContent;
import app.dodo.FlightDifficultyAction;
import app.dodo.PurchaseScreen;
import app.dodo.SetFlagAction;
import app.dodo.SpeechStatus;
import app.dodo.StateValueSetter;
import app.dodo.MusicController;
import app.dodo.StateUpdate;

/**
 * The activity instance is needed only by onCreate, gameScreen and the retained field. Every other
 * helper is static and works only on the holders and objects passed to it.
 */
public class MainActivity extends ComponentActivity {
  public static final int STABLE;

  /**
   * onCreate assigns this before any content is set. gameScreen throws an
   * UninitializedPropertyAccessException named retained if the wallet or shop dialog is drawn
   * while it is still null.
   */
  public GameViewModel retained;

  static {
    STABLE = 0;
  }

  /**
   * Applies new voice settings in a fixed order. It reads the old humor flag, overwrites the
   * holder, resets the engine and hands the settings to the narrator. It then saves all three
   * values under the keys that gameScreen reads back on its first pass.
   */
  public static final void applyVoiceSettings(DodoController engine, VoiceEngine narrator, SharedPreferences preferences, RunTracker picker, e0_2 voiceSettingsState, VoiceSettings settings) {
    // Must be read before the setValue below. Reading it afterwards would compare the new value
    // with itself, so a humor change would never be seen.
    boolean previousHumor = ((VoiceSettings) voiceSettingsState.getValue()).adultHumor;
    boolean adultHumor = settings.adultHumor;
    // Example: stored humor true and new settings false give 1, so the rotation is reset even at a
    // nonzero volume. True and true give 0.
    int humorChanged = previousHumor != adultHumor ? 1 : 0;
    voiceSettingsState.setValue(settings);
    engine.reset();
    narrator.submit(settings);
    // apply() updates the in-memory preferences at once and writes to disk in the background. A
    // later read in this process therefore already sees the new values.
    preferences.edit().putFloat("voice-volume", settings.volume).putBoolean("voice-muted", settings.muted).putBoolean("adult-humor", adultHumor).apply();
    // A silenced voice or a changed humor setting starts the line rotation over.
    if (settings.getEffectiveVolume() == 0.0F || humorChanged != 0) {
      picker.playerY = picker.velocityY;
      picker.currentCue = null;
      picker.pendingCue = null;
      picker.pendingCandidate = null;
    }
  }

  /**
   * The Boolean getters below cast and unbox the holder's value, so a holder that held null would
   * throw NullPointerException here rather than return false.
   */
  public static final boolean isTiny(e0_2 tinyState) {
    return (Boolean) tinyState.getValue();
  }

  public static final boolean isProtected(e0_2 protectedState) {
    return (Boolean) protectedState.getValue();
  }

  public static final RevengeSnapshot getRevenge(e0_2 revengeState) {
    return (RevengeSnapshot) revengeState.getValue();
  }

  /**
   * This is the pillars plus bonus jumps sum that syncState writes. getScore instead reads the
   * session's own score.
   */
  public static final int getDisplayedScore(j0_2 displayedScoreState) {
    return displayedScoreState.g();
  }

  public static final int getBonus(j0_2 bonusState) {
    return bonusState.g();
  }

  public static final GameState getPhase(e0_2 phaseState) {
    return (GameState) phaseState.getValue();
  }

  public static final boolean isOverlayBlocked(e0_2 overlayBlockedState) {
    return (Boolean) overlayBlockedState.getValue();
  }

  public static final int getScore(j0_2 scoreState) {
    return scoreState.g();
  }

  public static final long getBestFlaps(k0_2 bestFlapsState) {
    return bestFlapsState.g();
  }

  public static final WalletState getWallet(e0_2 walletState) {
    return (WalletState) walletState.getValue();
  }

  public static final long getTotalFlaps(k0_2 totalFlapsState) {
    return totalFlapsState.g();
  }

  public static final boolean isCreditsShown(e0_2 creditsShownState) {
    return (Boolean) creditsShownState.getValue();
  }

  public static final boolean isShopShown(e0_2 shopShownState) {
    return (Boolean) shopShownState.getValue();
  }

  public static final boolean isWalletShown(e0_2 walletShownState) {
    return (Boolean) walletShownState.getValue();
  }

  public static final int getRunCounter(j0_2 runCounterState) {
    return runCounterState.g();
  }

  // Pauses the run (PAUSE button, back press, app in the background) and pushes the session values
  // into the UI states.
  public static final void restartGame(MusicController windowController, RunSession session, HalloweenSoundPlayer sequencer, DodoController engine, VoiceEngine narrator, j0_2 runCounterState, FlapScoreTracker flapStats, DodoView[] gameViewHolder, e0_2 scarePhaseState,
      e0_2 walletState, h0_2 tinySecondsState, e0_2 tinyState, e0_2 protectedState, e0_2 overlayBlockedState, e0_2 revengeState, j0_2 pillarsState, j0_2 displayedScoreState, j0_2 bonusState, e0_2 phaseState,
      j0_2 scoreState, j0_2 bestState, k0_2 flapsState, k0_2 bestFlapsState, k0_2 totalFlapsState) {
    // The window flag task is posted to the handler and runs later, not before the pause below.
    StateUpdate flagTask = new StateUpdate(windowController, false, 0);
    // The StateUpdate is built with false and 0, and only its GuardedMusicTask wrapper (code 3)
    // goes to the controller's handler. Nothing in this method waits for it.
    GuardedMusicTask postedTask = new GuardedMusicTask(windowController, 3, flagTask);
    windowController.handler.post(postedTask);
    // This is sampled before session.pause() and sequencer.stop() run, so it reflects the run
    // being paused. Sounds are stopped only when a scare was busy or the sequencer still held a cue
    // or follow-up.
    int hadPendingEvents = session.player.isActive() || sequencer.currentPlayer != null || sequencer.pendingPlayer != null ? 1 : 0;
    session.pause();
    sequencer.stop();
    if (hadPendingEvents != 0) {
      // The engine is reset only on this path, so a pause with no busy scare and no queued cue
      // leaves the engine untouched. The narrator below is reset on every call.
      engine.reset();
    }
    narrator.reset();
    // Bumping the counter changes the runCounter value that gameScreen reads and passes, together
    // with session, to d_2.f alongside the loop effect.
    runCounterState.h(runCounterState.g() + 1);
    // syncState runs last, so every holder reflects the session after the pause and after the
    // counter bump.
    syncState(scarePhaseState, walletState, tinyState, protectedState, overlayBlockedState, revengeState, phaseState, tinySecondsState, pillarsState, displayedScoreState, bonusState, scoreState, bestState, flapsState, bestFlapsState, totalFlapsState, flapStats, session, engine, gameViewHolder);
  }

  /**
   * Writes every mirrored holder from the session, the flap tracker and the engine. It then passes
   * a fresh snapshot and engine.pose to the game view when one exists.
   */
  public static final void syncState(e0_2 scarePhaseState, e0_2 walletState, e0_2 tinyState, e0_2 protectedState, e0_2 overlayBlockedState, e0_2 revengeState, e0_2 phaseState, h0_2 tinySecondsState,
      j0_2 pillarsState, j0_2 displayedScoreState, j0_2 bonusState, j0_2 scoreState, j0_2 bestState, k0_2 flapsState, k0_2 bestFlapsState, k0_2 totalFlapsState, FlapScoreTracker flapStats, RunSession session,
      DodoController engine, DodoView[] gameViewHolder) {
    scarePhaseState.setValue(session.player.phase);
    walletState.setValue((WalletState) session.wallet.getWalletState());
    // idleTime is narrowed to float for the h0_2 holder that the HUD's TINY countdown reads.
    tinySecondsState.g((float) session.idleTime);
    double scale = session.gapScale;
    // Example: gapScale 0.8 sets the tiny flag true, so the HUD shows a TINY line. A value of 1.0
    // or more sets it false.
    tinyState.setValue(scale < 1.0);
    // Any positive slideOffset, however small, turns PROTECTED on. Zero or a negative value turns
    // it off.
    protectedState.setValue(session.slideOffset > 0.0);
    // This flag decides whether the menu overlay may be drawn while the phase is not PLAYING.
    overlayBlockedState.setValue(engine.isCinematic());
    revengeState.setValue(session.snapshot().revenge);
    TickCounter pillars = session.tickCounter;
    pillarsState.h(pillars.value);
    // Example: 12 pillars and 3 jumps give a displayed score of 15 and a bonus of 3. The big HUD
    // number shows 15, and the PILLARS line shows 12 and 3.
    displayedScoreState.h(pillars.value + session.jumpCount);
    bonusState.h(session.jumpCount);
    phaseState.setValue(session.state);
    scoreState.h(session.score);
    bestState.h(session.bestScore);
    // lastFlapTick is the count shown as FLAPS. gameScreen sets it to 0 when a newer run id
    // appears.
    flapsState.h(flapStats.lastFlapTick);
    bestFlapsState.h(((FlapRecords) flapStats.records).best);
    totalFlapsState.h(((FlapRecords) flapStats.records).total);
    DodoView gameView = gameViewHolder[0];
    // Element 0 stays null until the game view has been stored. Calls made before that update only
    // the holders.
    if (gameView != null) {
      gameView.updateWorld(session.snapshot(), engine.pose);
    }
  }

  /**
   * Composes the whole screen. changed carries the caller's bit flags for the six inputs. Each
   * object built inside is created only when its slot reads back as the empty marker, so later
   * passes reuse it.
   */
  public final void gameScreen(RunSession session, RunTracker picker, DodoController engine, FlapScoreTracker flapStats, SailorPicker catalog, q_2 composer, int changed) {
    try {
      composer.W(2077117292);
      // Skips the body when no argument changed since the last composition.
      if (((changed | (composer.h(session) ? 4 : 2) | (composer.h(picker) ? 32 : 16) | (composer.h(engine) ? 256 : 128) | (composer.h(flapStats) ? 2048 : 1024)
          | (composer.h(catalog) ? 16384 : 8192) | (composer.h(this) ? 131072 : 65536)) & 0x12493) == 74898 && composer.C()) {
        composer.P();
      } else {
        composer.U(-2055836949);
        Object preferencesSlot = composer.L();
        Y_2 empty = D.l_2.a;
        // Every slot below follows this rule: build only on the empty marker, then hand the value
        // to d0. Seeds therefore come from the session only once, and later values arrive through
        // syncState and the objects given these holders.
        if (preferencesSlot == empty) {
          // Mode 0 is Context.MODE_PRIVATE. The file name matches the one onCreate opens, so both
          // read and write the same preferences.
          preferencesSlot = getSharedPreferences("dodo-local", 0);
          composer.d0(preferencesSlot);
        }
        SharedPreferences preferences = (SharedPreferences) preferencesSlot;
        composer.t();
        long runStamp = session.getRunId();
        // Runs on every pass that is not skipped. Example: lastTick 5 and a run id of 6 set
        // lastTick to 6 and FLAPS to 0, while a later pass with id 6 changes nothing, so
        // recomposition does not wipe the count.
        if (runStamp > flapStats.lastTick) {
          flapStats.lastTick = runStamp;
          flapStats.lastFlapTick = 0L;
        }
        composer.U(-2055832930);
        Object walletSlot = composer.L();
        if (walletSlot == empty) {
          // Seeded once from the wallet. A later wallet change appears only after syncState or
          // another holder writer updates it.
          walletSlot = d_2.L(session.wallet.getWalletState());
          composer.d0(walletSlot);
        }
        e0_2 walletState = (e0_2) walletSlot;
        Object tinySecondsSlot = D.m_2.e(-2055830508, composer);
        if (tinySecondsSlot == empty) {
          tinySecondsSlot = d_2.F();
          composer.d0(tinySecondsSlot);
        }
        h0_2 tinySecondsState = (h0_2) tinySecondsSlot;
        Object tinySlot = D.m_2.e(-2055828560, composer);
        if (tinySlot == empty) {
          tinySlot = d_2.L(Boolean.FALSE);
          composer.d0(tinySlot);
        }
        e0_2 tinyState = (e0_2) tinySlot;
        Object protectedSlot = D.m_2.e(-2055826640, composer);
        if (protectedSlot == empty) {
          protectedSlot = d_2.L(Boolean.FALSE);
          composer.d0(protectedSlot);
        }
        e0_2 protectedState = (e0_2) protectedSlot;
        Object revengeSlot = D.m_2.e(-2055824828, composer);
        if (revengeSlot == empty) {
          revengeSlot = d_2.L(session.snapshot().getRevenge());
          composer.d0(revengeSlot);
        }
        e0_2 revengeState = (e0_2) revengeSlot;
        Object pillarsSlot = D.m_2.e(-2055822330, composer);
        if (pillarsSlot == empty) {
          pillarsSlot = d_2.H(session.getTickCounter().value);
          composer.d0(pillarsSlot);
        }
        j0_2 pillarsState = (j0_2) pillarsSlot;
        Object displayedScoreSlot = D.m_2.e(-2055819846, composer);
        if (displayedScoreSlot == empty) {
          // Seeded with the same pillars plus jumps sum that syncState writes, so the first frame
          // and later syncs agree.
          displayedScoreSlot = d_2.H(session.tickCounter.value + session.jumpCount);
          composer.d0(displayedScoreSlot);
        }
        j0_2 displayedScoreState = (j0_2) displayedScoreSlot;
        Object bonusSlot = D.m_2.e(-2055817536, composer);
        if (bonusSlot == empty) {
          bonusSlot = d_2.H(session.getJumpCount());
          composer.d0(bonusSlot);
        }
        j0_2 bonusState = (j0_2) bonusSlot;
        Object phaseSlot = D.m_2.e(-2055815241, composer);
        if (phaseSlot == empty) {
          phaseSlot = d_2.L(session.getState());
          composer.d0(phaseSlot);
        }
        e0_2 phaseState = (e0_2) phaseSlot;
        Object overlayBlockedSlot = D.m_2.e(-2055812848, composer);
        if (overlayBlockedSlot == empty) {
          overlayBlockedSlot = d_2.L(Boolean.FALSE);
          composer.d0(overlayBlockedSlot);
        }
        e0_2 overlayBlockedState = (e0_2) overlayBlockedSlot;
        Object scoreSlot = D.m_2.e(-2055811046, composer);
        if (scoreSlot == empty) {
          scoreSlot = d_2.H(session.getScore());
          composer.d0(scoreSlot);
        }
        j0_2 scoreState = (j0_2) scoreSlot;
        Object bestSlot = D.m_2.e(-2055808967, composer);
        if (bestSlot == empty) {
          bestSlot = d_2.H(session.getBestScore());
          composer.d0(bestSlot);
        }
        j0_2 bestState = (j0_2) bestSlot;
        Object difficultySlot = D.m_2.e(-2055806724, composer);
        if (difficultySlot == empty) {
          // Difficulty has its own holder, which the difficulty buttons and their actions use.
          // syncState never writes it.
          difficultySlot = d_2.L(session.getDifficulty());
          composer.d0(difficultySlot);
        }
        e0_2 difficultyState = (e0_2) difficultySlot;
        Object flapsSlot = D.m_2.e(-2055804420, composer);
        if (flapsSlot == empty) {
          // Read after the run-id check above, so a newer run seeds FLAPS with 0 instead of the
          // previous run's count.
          flapsSlot = d_2.I(flapStats.lastFlapTick);
          composer.d0(flapsSlot);
        }
        k0_2 flapsState = (k0_2) flapsSlot;
        Object bestFlapsSlot = D.m_2.e(-2055802111, composer);
        if (bestFlapsSlot == empty) {
          bestFlapsSlot = d_2.I(((FlapRecords) flapStats.records).best);
          composer.d0(bestFlapsSlot);
        }
        k0_2 bestFlapsState = (k0_2) bestFlapsSlot;
        Object totalFlapsSlot = D.m_2.e(-2055799614, composer);
        if (totalFlapsSlot == empty) {
          totalFlapsSlot = d_2.I(((FlapRecords) flapStats.records).total);
          composer.d0(totalFlapsSlot);
        }
        k0_2 totalFlapsState = (k0_2) totalFlapsSlot;
        Object settingsShownSlot = D.m_2.e(-2055797040, composer);
        if (settingsShownSlot == empty) {
          // The settings and credits flags start false, so neither dialog shows on the first
          // composition.
          settingsShownSlot = d_2.L(Boolean.FALSE);
          composer.d0(settingsShownSlot);
        }
        e0_2 settingsShownState = (e0_2) settingsShownSlot;
        Object creditsShownSlot = D.m_2.e(-2055794928, composer);
        if (creditsShownSlot == empty) {
          creditsShownSlot = d_2.L(Boolean.FALSE);
          composer.d0(creditsShownSlot);
        }
        e0_2 creditsShownState = (e0_2) creditsShownSlot;
        composer.t();
        Object[] shopInputs = new Object[0];
        composer.U(-2055791321);
        Object shopFactorySlot = composer.L();
        if (shopFactorySlot == empty) {
          shopFactorySlot = new ValueProvider(2);
          composer.d0(shopFactorySlot);
        }
        Function0 shopFactory = (Function0) shopFactorySlot;
        composer.t();
        // Unlike the flags above, shop and wallet visibility come from a.a_2.M with an empty input
        // array. Their factory object is itself cached, so the same factory is passed on every
        // pass.
        e0_2 shopShownState = (e0_2) a.a_2.M(shopInputs, null, shopFactory, composer, 3072, 6);
        Object[] walletInputs = new Object[0];
        composer.U(-2055787865);
        Object walletFactorySlot = composer.L();
        if (walletFactorySlot == empty) {
          walletFactorySlot = new ValueProvider(1);
          composer.d0(walletFactorySlot);
        }
        Function0 walletFactory = (Function0) walletFactorySlot;
        composer.t();
        e0_2 walletShownState = (e0_2) a.a_2.M(walletInputs, null, walletFactory, composer, 3072, 6);
        // This handler is shared by the wallet dialog's link action and the credits screen.
        a0_2 linkHandler = (a0_2) composer.k(l0.c());
        composer.U(-2055784543);
        Object attributionSlot = composer.L();
        if (attributionSlot == empty) {
          // The attribution text is read from assets once and cached as a String. If open()
          // throws, it does so before the inner try, and the error leaves through the outer catch
          // and rethrow.
          InputStream stream = getAssets().open("music/mediterraneanbreeze-attribution.txt");
          Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
          Charset charset = kotlin.text.Charsets.UTF_8;
          InputStreamReader streamReader = new InputStreamReader(stream, charset);
          BufferedReader reader = new BufferedReader(streamReader, 8192);
          String text;
          try {
            text = kotlin.io.TextStreamsKt.readText(reader);
          } catch (Throwable error) {
            try {
              throw error;
            } finally {
              a.a_2.s(reader, error);
            }
          }
          a.a_2.s(reader, null);
          composer.d0(text);
          attributionSlot = text;
        }
        String attribution = (String) attributionSlot;
        Object voiceSettingsSlot = D.m_2.e(-2055781107, composer);
        if (voiceSettingsSlot == empty) {
          // The defaults apply only when nothing was saved: volume 0.7, not muted, adult humor on.
          // applyVoiceSettings writes these same three keys.
          float volume = preferences.getFloat("voice-volume", 0.7F);
          boolean muted = preferences.getBoolean("voice-muted", false);
          boolean adultHumor = preferences.getBoolean("adult-humor", true);
          voiceSettingsSlot = d_2.L(new VoiceSettings(volume, muted, adultHumor));
          composer.d0(voiceSettingsSlot);
        }
        e0_2 voiceSettingsState = (e0_2) voiceSettingsSlot;
        Object intenseSlot = D.m_2.e(-2055775194, composer);
        if (intenseSlot == empty) {
          // Read once for this slot, so a later change to intense-jumpscares in preferences is not
          // seen by later passes while the slot lives.
          intenseSlot = preferences.getBoolean("intense-jumpscares", true);
          composer.d0(intenseSlot);
        }
        boolean intenseJumpscares = (Boolean) intenseSlot;
        composer.t();
        PhaseState scares = session.player;
        // setEnabled runs on every pass that reaches here, even though the value comes from the
        // cached slot.
        scares.setEnabled(intenseJumpscares);
        composer.U(-2055770975);
        Object scarePhaseSlot = composer.L();
        if (scarePhaseSlot == empty) {
          scarePhaseSlot = d_2.L(scares.getPhase());
          composer.d0(scarePhaseSlot);
        }
        e0_2 scarePhaseState = (e0_2) scarePhaseSlot;
        composer.t();
        // scaryPhase is true only for BLACKOUT, INNOCENT and ATTACK. While true, it hides the HUD
        // and the purchase screen and chooses the other background below.
        boolean scaryPhase = kotlin.collections.CollectionsKt.listOf(new Mood[]{Mood.BLACKOUT, Mood.INNOCENT, Mood.ATTACK})
            .contains((Mood) scarePhaseState.getValue());
        composer.U(-2055764870);
        Object viewHolderSlot = composer.L();
        if (viewHolderSlot == empty) {
          // The one-element array lets objects built once, such as the narrator callbacks, the
          // view factory and later syncState calls, all see whatever view is stored in element 0
          // afterwards.
          viewHolderSlot = new DodoView[1];
          composer.d0(viewHolderSlot);
        }
        DodoView[] gameViewHolder = (DodoView[]) viewHolderSlot;
        Object subtitleSlot = D.m_2.e(-2055762535, composer);
        if (subtitleSlot == empty) {
          subtitleSlot = d_2.L(new SpeechStatus(7));
          composer.d0(subtitleSlot);
        }
        e0_2 subtitleState = (e0_2) subtitleSlot;
        Object windowSlot = D.m_2.e(-2055760561, composer);
        if (windowSlot == empty) {
          // Created once with this activity. restartGame posts its window task to this
          // controller's handler.
          windowSlot = new MusicController(this);
          composer.d0(windowSlot);
        }
        MusicController windowController = (MusicController) windowSlot;
        Object narratorSlot = D.m_2.e(-2055757412, composer);
        if (narratorSlot == empty) {
          // The narrator and its six callbacks are built once with no change check. They keep the
          // picker, session, catalog and engine from the first pass even if later passes get
          // different ones.
          StateValueSetter subtitleCallback = new StateValueSetter(subtitleState, 4);
          // The same GameEventHandler class is used twice, told apart by its last argument: 0 with
          // the session and 1 with the catalog.
          GameEventHandler sessionCallback = new GameEventHandler(picker, session, engine, gameViewHolder, 0);
          GameEventHandler catalogCallback = new GameEventHandler(picker, catalog, engine, gameViewHolder, 1);
          LoginCallback phaseCallback = new LoginCallback(windowController, session, phaseState);
          // This is app.dodo.CueHandler, named in full because the imported game.CueHandler is a
          // different class used for the screen effect below.
          app.dodo.CueHandler viewCallback = new app.dodo.CueHandler(engine, gameViewHolder);
          ClipEventHandler engineCallback = new ClipEventHandler(2, engine);
          narratorSlot = new VoiceEngine(this, subtitleCallback, sessionCallback, catalogCallback, phaseCallback, viewCallback, engineCallback);
          composer.d0(narratorSlot);
        }
        VoiceEngine narrator = (VoiceEngine) narratorSlot;
        Object sequencerSlot = D.m_2.e(-2055726240, composer);
        if (sequencerSlot == empty) {
          // The sequencer is built once, with a DeferredAction (code 3) that holds the session and
          // the phase holder.
          DeferredAction phaseAction = new DeferredAction(session, 3, phaseState);
          sequencerSlot = new HalloweenSoundPlayer(this, engine, phaseAction);
          composer.d0(sequencerSlot);
        }
        HalloweenSoundPlayer sequencer = (HalloweenSoundPlayer) sequencerSlot;
        Object startupDoneSlot = D.m_2.e(-2055722864, composer);
        if (startupDoneSlot == empty) {
          startupDoneSlot = d_2.L(Boolean.FALSE);
          composer.d0(startupDoneSlot);
        }
        e0_2 startupDoneState = (e0_2) startupDoneSlot;
        Object commentatorSlot = D.m_2.e(-2055720832, composer);
        if (commentatorSlot == empty) {
          // The commentator reaches the narrator through a DeferredAction (code 4). The narrator
          // slot above must therefore come first in this fixed order of slots.
          DeferredAction narratorAction = new DeferredAction(narrator, 4, engine);
          commentatorSlot = new ClipSelector(picker, catalog, narratorAction);
          composer.d0(commentatorSlot);
        }
        ClipSelector commentator = (ClipSelector) commentatorSlot;
        Object runCounterSlot = D.m_2.e(-2055716401, composer);
        if (runCounterSlot == empty) {
          // Starts at 0 whenever the slot is created, and restartGame adds 1 on each call.
          runCounterSlot = d_2.H(0);
          composer.d0(runCounterSlot);
        }
        j0_2 runCounterState = (j0_2) runCounterSlot;
        composer.t();
        composer.U(-2055672502);
        // The lifecycle effect is rebuilt when any listed object differs from the last pass, or
        // when its slot is empty. The holders it also receives come from slots created once above.
        boolean lifecycleChanged = composer.h(narrator) | composer.h(windowController) | composer.h(session) | composer.h(sequencer) | composer.h(engine) | composer.h(flapStats) | composer.h(gameViewHolder) | composer.h(this);
        Object lifecycleSlot = composer.L();
        if (lifecycleChanged || lifecycleSlot == empty) {
          lifecycleSlot = new GameLifecycleEffect(narrator, this, windowController, voiceSettingsState, session, sequencer, engine, runCounterState, flapStats, gameViewHolder, scarePhaseState, walletState, tinySecondsState, tinyState, protectedState,
              overlayBlockedState, revengeState, pillarsState, displayedScoreState, bonusState, phaseState, scoreState, bestState, flapsState, bestFlapsState, totalFlapsState);
          composer.d0(lifecycleSlot);
        }
        kotlin.jvm.functions.Function1 lifecycleEffect = (kotlin.jvm.functions.Function1) lifecycleSlot;
        composer.t();
        d_2.c(narrator, lifecycleEffect, composer);
        GameState currentPhase = getPhase(phaseState);
        Mood scarePhase = (Mood) scarePhaseState.getValue();
        composer.U(-2055646369);
        boolean phaseEffectChanged = composer.h(windowController) | composer.h(session);
        Object phaseEffectSlot = composer.L();
        if (phaseEffectChanged || phaseEffectSlot == empty) {
          // Built with the phase and scare-phase holders. The two values read just above are
          // passed to d_2.f with it.
          phaseEffectSlot = new MusicSyncCoroutine(windowController, session, phaseState, scarePhaseState, null);
          composer.d0(phaseEffectSlot);
        }
        Function2 phaseEffect = (Function2) phaseEffectSlot;
        composer.t();
        d_2.f(currentPhase, scarePhase, phaseEffect, composer);
        GameState screenPhase = getPhase(phaseState);
        composer.U(-2055641517);
        boolean screenEffectChanged = composer.h(this);
        Object screenEffectSlot = composer.L();
        if (screenEffectChanged || screenEffectSlot == empty) {
          // This is game.CueHandler from the imports, not the app.dodo class of the same simple
          // name used for the narrator's view callback.
          screenEffectSlot = new CueHandler(this, 3, phaseState);
          composer.d0(screenEffectSlot);
        }
        kotlin.jvm.functions.Function1 screenEffect = (kotlin.jvm.functions.Function1) screenEffectSlot;
        composer.t();
        d_2.c(screenPhase, screenEffect, composer);
        GameState backPhase = getPhase(phaseState);
        GameState playing = GameState.PLAYING;
        boolean backEnabled;
        // Example: PAUSED with settings closed gives false. PLAYING, or any phase while settings
        // are open, gives true.
        if (backPhase != playing && !(Boolean) settingsShownState.getValue()) {
          backEnabled = false;
        } else {
          backEnabled = true;
        }
        composer.U(-2055629991);
        boolean backChanged = composer.h(windowController) | composer.h(session) | composer.h(sequencer) | composer.h(engine) | composer.h(narrator) | composer.h(flapStats) | composer.h(gameViewHolder);
        Object backSlot = composer.L();
        if (backChanged || backSlot == empty) {
          // ToggleAction gets the settings flag plus every value that restartGame takes, in the
          // same order.
          backSlot = new ToggleAction(settingsShownState, windowController, session, sequencer, engine, narrator, runCounterState, flapStats, gameViewHolder, scarePhaseState, walletState, tinySecondsState, tinyState, protectedState, overlayBlockedState,
              revengeState, pillarsState, displayedScoreState, bonusState, phaseState, scoreState, bestState, flapsState, bestFlapsState, totalFlapsState);
          composer.d0(backSlot);
        }
        Function0 backAction = (Function0) backSlot;
        composer.t();
        F1.a_2.a(backEnabled, backAction, composer, 0);
        Integer runCounter = getRunCounter(runCounterState);
        composer.U(-2055624265);
        boolean loopChanged = composer.h(session) | composer.h(narrator) | composer.h(engine) | composer.h(sequencer) | composer.h(commentator) | composer.h(preferences) | composer.h(flapStats)
            | composer.h(gameViewHolder);
        Object loopSlot = composer.L();
        if (loopChanged || loopSlot == empty) {
          // Only the loop effect receives preferences, the startup-done flag and the voice
          // settings holder. It is rebuilt when any listed object changes.
          loopSlot = new GameLoopEffect(session, narrator, engine, sequencer, commentator, preferences, startupDoneState, voiceSettingsState, bestState, flapStats, gameViewHolder, scarePhaseState, walletState, tinySecondsState,
              tinyState, protectedState, overlayBlockedState, revengeState, pillarsState, displayedScoreState, bonusState, phaseState, scoreState, flapsState, bestFlapsState, totalFlapsState, null);
          composer.d0(loopSlot);
        }
        Function2 loopEffect = (Function2) loopSlot;
        composer.t();
        d_2.f(session, runCounter, loopEffect, composer);
        P.l_2 baseModifier = P.l_2.a;
        o_2 fillModifier = androidx.compose.foundation.layout.c_2.b();
        long background;
        // The background follows scaryPhase and is computed on every pass, so a phase change
        // switches the color on the next pass.
        if (scaryPhase) {
          int blackKey = W.u_2.i;
          background = W.J_2.o();
        } else {
          background = W.J_2.d(4279245613L);
        }
        o_2 rootModifier = P.a_2.a(androidx.compose.foundation.a_2.b(background, fillModifier), new q.W_2(3));
        m0.u_2 rootPolicy = n_2.e(P.b_2.d, false);
        int rootHash = d_2.B(composer);
        D.q0 rootLocals = composer.y();
        o_2 rootMaterialized = P.a_2.c(composer, rootModifier);
        o0.l_2 rootFactory = g_2.a();
        composer.X();
        if (composer.B()) {
          composer.l(rootFactory);
        } else {
          composer.g0();
        }
        d_2.S(g_2.c(), composer, rootPolicy);
        d_2.S(g_2.e(), composer, rootLocals);
        f_2 setRootHash = g_2.b();
        // The hash reaches D.m_2.k only when composer.B() is true or the value read back differs
        // from rootHash. The HUD, stats, dim, menu and difficulty containers below repeat this
        // sequence.
        if (composer.B() || !Intrinsics.areEqual(composer.L(), rootHash)) {
          D.m_2.k(rootHash, composer, rootHash, setRootHash);
        }
        d_2.S(g_2.d(), composer, rootMaterialized);
        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
        composer.U(-457863641);
        boolean viewFactoryChanged = composer.h(session) | composer.h(flapStats) | composer.h(engine) | composer.h(gameViewHolder);
        Object viewFactorySlot = composer.L();
        if (viewFactoryChanged || viewFactorySlot == empty) {
          // The view factory gets only the three flap holders. syncState and the callbacks reach
          // the view later through gameViewHolder.
          GameViewFactory viewFactory = new GameViewFactory(session, flapStats, engine, gameViewHolder, flapsState, bestFlapsState, totalFlapsState);
          composer.d0(viewFactory);
          viewFactorySlot = viewFactory;
        }
        kotlin.jvm.functions.Function1 createGameView = (kotlin.jvm.functions.Function1) viewFactorySlot;
        composer.t();
        androidx.compose.ui.viewinterop.a_2.b(createGameView, androidx.compose.foundation.layout.c_2.b(), null, composer, 48);
        composer.U(-457838901);
        if (!scaryPhase) {
          // The whole HUD is skipped while scaryPhase is true, including the big score and the
          // pause or settings button.
          o_2 hudModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.c(baseModifier), 18);
          q.L_2 hudPolicy = q.K_2.a(q.j_2.a(), P.b_2.n, composer, 54);
          int hudHash = d_2.B(composer);
          D.q0 hudLocals = composer.y();
          o_2 hudMaterialized = P.a_2.c(composer, hudModifier);
          o0.l_2 hudFactory = g_2.a();
          composer.X();
          if (composer.B()) {
            composer.l(hudFactory);
          } else {
            composer.g0();
          }
          d_2.S(g_2.c(), composer, hudPolicy);
          d_2.S(g_2.e(), composer, hudLocals);
          f_2 setHudHash = g_2.b();
          if (composer.B() || !Intrinsics.areEqual(composer.L(), hudHash)) {
            D.m_2.k(hudHash, composer, hudHash, setHudHash);
          }
          d_2.S(g_2.d(), composer, hudMaterialized);
          t_2 statsPolicy = q.r_2.a(q.j_2.c, P.b_2.o, composer, 0);
          int statsHash = d_2.B(composer);
          D.q0 statsLocals = composer.y();
          o_2 statsMaterialized = P.a_2.c(composer, baseModifier);
          o0.l_2 statsFactory = g_2.a();
          composer.X();
          if (composer.B()) {
            composer.l(statsFactory);
          } else {
            composer.g0();
          }
          d_2.S(g_2.c(), composer, statsPolicy);
          d_2.S(g_2.e(), composer, statsLocals);
          f_2 setStatsHash = g_2.b();
          if (composer.B() || !Intrinsics.areEqual(composer.L(), statsHash)) {
            D.m_2.k(statsHash, composer, statsHash, setStatsHash);
          }
          d_2.S(g_2.d(), composer, statsMaterialized);
          C0.m_2 bold = C0.m_2.i;
          long titleSize = c_2.G(24);
          Y0_2.b("DODO!", null, W.J_2.d(4294424917L), titleSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070,
              0, 131026);
          // Coins and wing credits come from the wallet holder rather than the session, so they
          // change only when that holder is written.
          String coinsText = D.m_2.f("COINS ", getWallet(walletState).coins, " \u00b7 WING CREDITS ", getWallet(walletState).getWingCredits());
          long coinsSize = c_2.G(10);
          Y0_2.b(coinsText, null, W.J_2.d(4294956663L), coinsSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0,
              131058);
          composer.U(1787693625);
          if (isTiny(tinyState)) {
            // Example: 2.3 seconds left rounds up to TINY 3s. A value of 0 or less shows TINY ·
            // CLEARING GAP while the tiny flag is still on.
            String tinyText = ((D.N0_2) N.n_2.t(tinySecondsState.e, tinySecondsState)).c > 0.0
                ? "TINY " + (int) Math.ceil(((D.N0_2) N.n_2.t(tinySecondsState.e, tinySecondsState)).c) + "s"
                : "TINY \u00b7 CLEARING GAP";
            long tinySize = c_2.G(12);
            Y0_2.b(tinyText, null, W.u_2.f, tinySize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
          }
          composer.t();
          composer.U(1787698762);
          if (isProtected(protectedState)) {
            long protectedSize = c_2.G(10);
            Y0_2.b("PROTECTED", null, W.u_2.f, protectedSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0,
                131058);
          }
          composer.t();
          // BEST is shown in every non-scary phase. The FLAPS and PILLARS lines below appear only
          // while PLAYING.
          String bestText = "BEST " + bestState.g();
          long bestSize = c_2.G(12);
          Y0_2.b(bestText, null, W.J_2.d(4291548899L), bestSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0,
              131058);
          composer.U(1787704176);
          if (getPhase(phaseState) == playing) {
            String flapsText = "FLAPS: " + flapsState.g();
            long flapsSize = c_2.G(12);
            Y0_2.b(flapsText, null, W.J_2.d(4291548899L), flapsSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456,
                0, 131058);
          }
          composer.t();
          composer.U(1787708100);
          if (getPhase(phaseState) == playing) {
            String pillarsText = D.m_2.f("PILLARS ", pillarsState.g(), " \u00b7 BONUS ", getBonus(bonusState));
            long pillarsSize = c_2.G(10);
            Y0_2.b(pillarsText, null, W.J_2.d(4291548899L), pillarsSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456,
                0, 131058);
          }
          composer.t();
          composer.U(1787712671);
          // Heckles are hidden while revenge is active. Example: 45 pillars give index 45 / 20 =
          // 2, a negative count is clamped to 0, and the modulo wraps any index past the last
          // entry.
          if (getPhase(phaseState) == playing && !getRevenge(revengeState).isActive()) {
            int pillars = pillarsState.g();
            // A new heckle every 20 pillars, cycling through all of them.
            int heckleIndex = (pillars < 0 ? 0 : pillars) / 20;
            kotlin.enums.EnumEntries heckles = SeedPattern.ENTRIES;
            String heckleText = ((SeedPattern) heckles.get(heckleIndex % heckles.size())).text();
            long heckleSize = c_2.G(10);
            Y0_2.b(heckleText, null, W.J_2.d(4294432138L), heckleSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456,
                0, 131058);
          }
          composer.t();
          composer.s();
          // While PLAYING, the HUD shows the displayed score and a button running
          // GameRestartAction. In any other phase it shows a button that opens settings through
          // SetFlagAction code 8.
          if (getPhase(phaseState) == playing) {
            composer.U(-162459673);
            Y0_2.b(String.valueOf(getDisplayedScore(displayedScoreState)), null, 0L, c_2.G(40), bold, 0L, null, 0L, 0, false, 0, 0, null, composer,
                199680, 0, 131030);
            composer.U(1795878583);
            boolean restartChanged = composer.h(windowController) | composer.h(session) | composer.h(sequencer) | composer.h(engine) | composer.h(narrator) | composer.h(flapStats) | composer.h(gameViewHolder);
            Object restartSlot = composer.L();
            if (restartChanged || restartSlot == empty) {
              // GameRestartAction gets exactly the argument list that restartGame takes.
              restartSlot = new GameRestartAction(windowController, session, sequencer, engine, narrator, runCounterState, flapStats, gameViewHolder, scarePhaseState, walletState, tinySecondsState, tinyState, protectedState, overlayBlockedState,
                  revengeState, pillarsState, displayedScoreState, bonusState, phaseState, scoreState, bestState, flapsState, bestFlapsState, totalFlapsState);
              composer.d0(restartSlot);
            }
            Function0 restartAction = (Function0) restartSlot;
            composer.t();
            A.h0_2.c(restartAction, null, false, null, null, null, SlotKeyTable.lightKey, composer, 805306368, 510);
            composer.t();
          } else {
            composer.U(1795880363);
            composer.U(1795880995);
            Object openSettingsSlot = composer.L();
            if (openSettingsSlot == empty) {
              openSettingsSlot = new SetFlagAction(settingsShownState, 8);
              composer.d0(openSettingsSlot);
            }
            Function0 openSettings = (Function0) openSettingsSlot;
            composer.t();
            A.h0_2.c(openSettings, null, false, null, null, null, SlotKeyTable.darkKey, composer, 805306374, 510);
            composer.t();
          }
          composer.s();
        }
        composer.t();
        composer.U(-457789425);
        GameState bannerPhase = getPhase(phaseState);
        P.g_2 center = P.b_2.h;
        // Only PLAYING runs with an active revenge show this block. ANNOUNCEMENT and COMPLETION
        // get a centered banner, and the OCEAN stage gets the tip and bomb button.
        if (bannerPhase == playing && getRevenge(revengeState).isActive()) {
          composer.U(-457788366);
          RevengeStage stage = getRevenge(revengeState).stage;
          RevengeStage announcement = RevengeStage.ANNOUNCEMENT;
          if (stage == announcement || getRevenge(revengeState).stage == RevengeStage.COMPLETION) {
            String bannerText = getRevenge(revengeState).stage == announcement ? "DODO'S REVENGE\nANCESTRAL REVENGE!"
                : "ANCESTORS AVENGED!\nBONUS +" + getRevenge(revengeState).bonus();
            o_2 bannerAlign = boxScope.a(center);
            o_2 bannerModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.b(W.J_2.d(3137877840L),
                bannerAlign), 18);
            long bannerSize = c_2.G(25);
            C0.m_2 bannerWeight = C0.m_2.i;
            Y0_2.b(bannerText, bannerModifier, W.J_2.d(4294956663L), bannerSize, bannerWeight, 0L, new I0.i_2(3), 0L, 0, false, 0, 0, null, composer,
                200064, 0, 130512);
          }
          composer.t();
          if (getRevenge(revengeState).stage == RevengeStage.OCEAN) {
            composer.U(-457770830);
            // The tip shows for the first five seconds of the ocean stage, judged by elapsed()
            // below 5.0.
            if (getRevenge(revengeState).elapsed() < 5.0) {
              Y0_2.b("Collect a bomb. Drop it over the crew!",
                  androidx.compose.foundation.layout.b_2.g(boxScope.a(P.b_2.e), 0.0F, 110, 0.0F, 13), 0L,
                  c_2.G(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131060);
            }
            composer.t();
            // Example: 0 bombs disables the drop button, and 1 or more enables it. Its label reads
            // the view holder and the revenge holder.
            boolean hasBombs = getRevenge(revengeState).bombs() > 0;
            G_2 buttonDefaults = A.n_2.a;
            A.m_2 bombColors = A.n_2.a(W.J_2.d(3709353042L), W.J_2.d(4292930288L), composer);
            o_2 bombModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.d(boxScope.a(P.b_2.l),
                18), 62);
            composer.U(-457764721);
            boolean bombChanged = composer.h(session) | composer.h(flapStats) | composer.h(engine) | composer.h(gameViewHolder);
            Object bombSlot = composer.L();
            if (bombChanged || bombSlot == empty) {
              // BombDropAction gets exactly syncState's parameter list, in syncState's order.
              BombDropAction dropBomb = new BombDropAction(scarePhaseState, walletState, tinyState, protectedState, overlayBlockedState, revengeState, phaseState, tinySecondsState, pillarsState, displayedScoreState, bonusState, scoreState,
                  bestState, flapsState, bestFlapsState, totalFlapsState, flapStats, session, engine, gameViewHolder);
              composer.d0(dropBomb);
              bombSlot = dropBomb;
            }
            Function0 dropBombAction = (Function0) bombSlot;
            composer.t();
            A.h0_2.b(dropBombAction, bombModifier, hasBombs, null, bombColors, null, null, L.f_2.b(1942845318, new ButtonLabelContent(gameViewHolder, revengeState, 0), composer),
                composer, 805306368, 488);
          }
        }
        composer.t();
        composer.U(-457742230);
        if (!scaryPhase) {
          // The purchase screen is drawn over the game view, aligned by P.b_2.j, unless scaryPhase
          // is true.
          PurchaseScreenHolder.instance.render(androidx.compose.foundation.layout.b_2.d(boxScope.a(P.b_2.j), 10), composer, 48);
        }
        composer.t();
        composer.U(-457734094);
        // The overlay needs both a non-PLAYING phase and no cinematic. While a cinematic runs, the
        // menu is withheld even on GAME_OVER.
        if (getPhase(phaseState) != playing && !isOverlayBlocked(overlayBlockedState)) {
          o_2 dimFill = androidx.compose.foundation.layout.c_2.b();
          o_2 dimModifier = androidx.compose.foundation.a_2.b(W.J_2.c(1997544237), dimFill);
          m0.u_2 dimPolicy = n_2.e(center, false);
          int dimHash = d_2.B(composer);
          D.q0 dimLocals = composer.y();
          o_2 dimMaterialized = P.a_2.c(composer, dimModifier);
          o0.l_2 dimFactory = g_2.a();
          composer.X();
          if (composer.B()) {
            composer.l(dimFactory);
          } else {
            composer.g0();
          }
          d_2.S(g_2.c(), composer, dimPolicy);
          d_2.S(g_2.e(), composer, dimLocals);
          f_2 setDimHash = g_2.b();
          if (composer.B() || !Intrinsics.areEqual(composer.L(), dimHash)) {
            D.m_2.k(dimHash, composer, dimHash, setDimHash);
          }
          d_2.S(g_2.d(), composer, dimMaterialized);
          o_2 menuModifier = F1.a_2.X(androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.m(340),
              24), F1.a_2.L(composer));
          P.e_2 centerHorizontally = P.b_2.p;
          t_2 menuPolicy = q.r_2.a(q.j_2.h(14), centerHorizontally, composer, 54);
          int menuHash = d_2.B(composer);
          D.q0 menuLocals = composer.y();
          o_2 menuMaterialized = P.a_2.c(composer, menuModifier);
          o0.l_2 menuFactory = g_2.a();
          composer.X();
          if (composer.B()) {
            composer.l(menuFactory);
          } else {
            composer.g0();
          }
          d_2.S(g_2.c(), composer, menuPolicy);
          d_2.S(g_2.e(), composer, menuLocals);
          f_2 setMenuHash = g_2.b();
          if (composer.B() || !Intrinsics.areEqual(composer.L(), menuHash)) {
            D.m_2.k(menuHash, composer, menuHash, setMenuHash);
          }
          d_2.S(g_2.d(), composer, menuMaterialized);
          // The headline is chosen by enum ordinal: ordinal 0 gets the intro line and ordinal 2
          // gets the hold line. Every other ordinal picks its text from the last crash, so
          // reordering GameState changes which text each phase shows.
          int headlineOrdinal = getPhase(phaseState).ordinal();
          String headline = headlineOrdinal != 0
              ? headlineOrdinal != 2 ? engine.getPose().isOceanDeath() ? "DODO CAN\u2019T SWIM!" : "FLIGHT CANCELLED"
              : "FLIGHT ON HOLD" : "FLY BAD.\nGET ROASTED.";
          long headlineSize = c_2.G(34);
          long headlineLineHeight = c_2.G(38);
          Y0_2.b(headline, null, 0L, headlineSize, C0.m_2.i, 0L, new I0.i_2(3), headlineLineHeight, 0, false, 0, 0, null, composer, 199680, 6,
              129494);
          // The tagline uses the same ordinal split: 0 gets the intro line, 2 the breathing line,
          // and any other ordinal the score and best, e.g. Score 7 · Personal best 12.
          int taglineOrdinal = getPhase(phaseState).ordinal();
          Y0_2.b(taglineOrdinal != 0
              ? taglineOrdinal != 2 ? D.m_2.f("Score ", getScore(scoreState), "  \u00b7  Personal best ", bestState.g())
              : "Take a breath. The rocks can wait." : "One tap. Tiny wings. Terrible decisions.", null,
              0L, 0L, null, 0L, new I0.i_2(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 130558);
          composer.U(1787816093);
          GameState menuPhase = getPhase(phaseState);
          GameState gameOver = GameState.GAME_OVER;
          if (menuPhase == gameOver) {
            // Shown only on GAME_OVER. It reads FLAPS and both flap records from their holders,
            // not from flapStats directly.
            String flapsSummary = "FLAPS: " + flapsState.g() + "  \u00b7  BEST FLAPS: " + getBestFlaps(bestFlapsState) + "\nTOTAL FLAPS: "
                + getTotalFlaps(totalFlapsState);
            long summarySize = c_2.G(13);
            Y0_2.b(flapsSummary, null, W.J_2.d(4291548899L), summarySize, null, 0L, new I0.i_2(3), 0L, 0, false, 0, 0, null,
                composer, 3456, 0, 130546);
          }
          composer.t();
          composer.U(1787826007);
          if (getPhase(phaseState) == gameOver) {
            // A revive costs 4 coins. Example: 2 coins disable the button and show Need 2 more
            // DODO Coins, while 4 or more enable it and hide that line.
            boolean canRevive = getWallet(walletState).coins >= 4;
            o_2 reviveModifier = androidx.compose.foundation.layout.c_2.c(baseModifier);
            composer.U(1787829791);
            boolean reviveChanged = composer.h(session) | composer.h(narrator) | composer.h(engine) | composer.h(flapStats) | composer.h(gameViewHolder);
            Object reviveSlot = composer.L();
            if (reviveChanged || reviveSlot == empty) {
              GameTickAction revive = new GameTickAction(session, narrator, engine, runCounterState, flapStats, gameViewHolder, scarePhaseState, walletState, tinySecondsState, tinyState, protectedState, overlayBlockedState,
                  revengeState, pillarsState, displayedScoreState, bonusState, phaseState, scoreState, bestState, flapsState, bestFlapsState, totalFlapsState);
              composer.d0(revive);
              reviveSlot = revive;
            }
            Function0 reviveAction = (Function0) reviveSlot;
            composer.t();
            A.h0_2.b(reviveAction, reviveModifier, canRevive, null, null, null, null, SlotKeyTable.accentKey, composer, 805306416, 504);
            if (getWallet(walletState).coins < 4) {
              Y0_2.b("Need " + (4 - getWallet(walletState).coins) + " more DODO Coins", null, 0L, c_2.G(12), null, 0L, null,
                  0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
            }
          }
          composer.t();
          composer.U(1787846589);
          // Difficulty buttons appear only in READY, one per Difficulty entry, each with its own
          // cached action. Because the option joins the change check, a different option in that
          // position builds a new action.
          if (getPhase(phaseState) == GameState.READY) {
            q.L_2 difficultyPolicy = q.K_2.a(q.j_2.h(4), P.b_2.m, composer, 6);
            int difficultyHash = d_2.B(composer);
            D.q0 difficultyLocals = composer.y();
            o_2 difficultyMaterialized = P.a_2.c(composer, baseModifier);
            o0.l_2 difficultyFactory = g_2.a();
            composer.X();
            if (composer.B()) {
              composer.l(difficultyFactory);
            } else {
              composer.g0();
            }
            d_2.S(g_2.c(), composer, difficultyPolicy);
            d_2.S(g_2.e(), composer, difficultyLocals);
            f_2 setDifficultyHash = g_2.b();
            if (composer.B() || !Intrinsics.areEqual(composer.L(), difficultyHash)) {
              D.m_2.k(difficultyHash, composer, difficultyHash, setDifficultyHash);
            }
            d_2.S(g_2.d(), composer, difficultyMaterialized);
            composer.U(45676923);
            Iterator iterator = Difficulty.getEntries().iterator();
            while (true) {
              if (!iterator.hasNext()) {
                break;
              }
              Difficulty option = (Difficulty) iterator.next();
              composer.U(274482248);
              boolean optionChanged = composer.h(session) | composer.f(option) | composer.h(preferences) | composer.h(engine) | composer.h(flapStats) | composer.h(gameViewHolder);
              Object optionSlot = composer.L();
              if (optionChanged || optionSlot == empty) {
                FlightDifficultyAction select = new FlightDifficultyAction(session, option, preferences, difficultyState, engine, flapStats, gameViewHolder, scarePhaseState, walletState, tinySecondsState, tinyState,
                    protectedState, overlayBlockedState, revengeState, pillarsState, displayedScoreState, bonusState, phaseState, scoreState, bestState, flapsState, bestFlapsState, totalFlapsState);
                composer.d0(select);
                optionSlot = select;
              }
              Function0 selectAction = (Function0) optionSlot;
              composer.t();
              A.h0_2.c(selectAction, null, false, null, null, null,
                  L.f_2.b(-249672666, new ButtonLabelContent(option, difficultyState, 1), composer), composer, 805306368, 510);
            }
            composer.t();
            composer.s();
          }
          composer.t();
          composer.U(1787866119);
          // GameTickAction is built with three different argument orders here, for revive, the
          // main button and the PAUSED button. Each picks its own constructor.
          boolean primaryChanged = composer.h(engine) | composer.h(narrator) | composer.h(session) | composer.h(flapStats) | composer.h(gameViewHolder);
          Object primarySlot = composer.L();
          if (primaryChanged || primarySlot == empty) {
            GameTickAction primary = new GameTickAction(engine, narrator, session, flapStats, phaseState, runCounterState, gameViewHolder, scarePhaseState, walletState, tinySecondsState, tinyState, protectedState, overlayBlockedState,
                revengeState, pillarsState, displayedScoreState, bonusState, scoreState, bestState, flapsState, bestFlapsState, totalFlapsState);
            composer.d0(primary);
            primarySlot = primary;
          }
          Function0 primaryAction = (Function0) primarySlot;
          composer.t();
          // The main button is always drawn in the overlay. Its label comes from ButtonLabel
          // reading the phase holder.
          A.h0_2.b(primaryAction,
              androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(baseModifier), 54),
              false, null, null, null, null, L.f_2.b(504694066, new ButtonLabel(phaseState), composer), composer, 805306416, 508);
          composer.U(1787898456);
          // A second button appears only while PAUSED, with its own cached GameTickAction.
          if (getPhase(phaseState) == GameState.PAUSED) {
            composer.U(1787900012);
            boolean pausedChanged = composer.h(narrator) | composer.h(engine) | composer.h(session) | composer.h(flapStats) | composer.h(gameViewHolder);
            Object pausedSlot = composer.L();
            if (pausedChanged || pausedSlot == empty) {
              GameTickAction paused = new GameTickAction(narrator, engine, session, flapStats, runCounterState, gameViewHolder, scarePhaseState, walletState, tinySecondsState, tinyState, protectedState, overlayBlockedState,
                  revengeState, pillarsState, displayedScoreState, bonusState, phaseState, scoreState, bestState, flapsState, bestFlapsState, totalFlapsState);
              composer.d0(paused);
              pausedSlot = paused;
            }
            Function0 pausedAction = (Function0) pausedSlot;
            composer.t();
            A.h0_2.c(pausedAction, null, false, null, null, null, SlotKeyTable.surfaceKey, composer, 805306368, 510);
          }
          composer.t();
          composer.U(1787906924);
          composer.t();
          composer.U(1787918369);
          boolean openShopChanged = composer.f(shopShownState);
          Object openShopSlot = composer.L();
          if (openShopChanged || openShopSlot == empty) {
            // SetFlagAction codes tell the instances apart: 1 opens the shop, 2 and 8 open
            // settings, 3 opens credits, and 4 to 7 close the wallet, shop, settings and credits.
            openShopSlot = new SetFlagAction(shopShownState, 1);
            composer.d0(openShopSlot);
          }
          Function0 openShop = (Function0) openShopSlot;
          composer.t();
          A.h0_2.c(openShop, null, false, null, null, null, SlotKeyTable.outlineKey, composer, 805306368, 510);
          long hintSize = c_2.G(13);
          Y0_2.b("Tap the flight area to flap. Clear the stone columns.\nYour hitbox is smaller than your ego.",
              null, W.J_2.d(4291548899L), hintSize, null, 0L, new I0.i_2(3), 0L, 0, false, 0, 0, null, composer, 3462,
              0, 130546);
          composer.U(1787928514);
          Object settingsButtonSlot = composer.L();
          if (settingsButtonSlot == empty) {
            settingsButtonSlot = new SetFlagAction(settingsShownState, 2);
            composer.d0(settingsButtonSlot);
          }
          Function0 openSettings = (Function0) settingsButtonSlot;
          composer.t();
          A.h0_2.c(openSettings, null, false, null, null, null, SlotKeyTable.hoverKey, composer, 805306374, 510);
          composer.U(1787931621);
          Object creditsButtonSlot = composer.L();
          if (creditsButtonSlot == empty) {
            creditsButtonSlot = new SetFlagAction(creditsShownState, 3);
            composer.d0(creditsButtonSlot);
          }
          Function0 openCredits = (Function0) creditsButtonSlot;
          composer.t();
          A.h0_2.c(openCredits, null, false, null, null, null, SlotKeyTable.pressedKey, composer, 805306374, 510);
          composer.s();
          composer.s();
        }
        composer.t();
        composer.s();
        composer.U(-2055276310);
        // The wallet dialog reads retained. Drawing it before onCreate has assigned that field
        // throws.
        if (isWalletShown(walletShownState)) {
          WalletState wallet = getWallet(walletState);
          GameViewModel walletRetained = retained;
          if (walletRetained == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retained");
            throw null;
          }
          // The offer is the repository's current login state value, read fresh on each pass, like
          // the status message and the isSignedIn() flag below.
          AccountView offer = (AccountView) walletRetained.accountRepository.loginState.getValue();
          composer.U(-2055273475);
          boolean switchChanged = composer.f(walletShownState) | composer.f(shopShownState);
          Object switchSlot = composer.L();
          if (switchChanged || switchSlot == empty) {
            // FlagAction is the only action given both the wallet flag and the shop flag. It is
            // built with code 1 and becomes the dialog's switch action.
            switchSlot = new FlagAction(walletShownState, shopShownState, 1);
            composer.d0(switchSlot);
          }
          Function0 switchToShop = (Function0) switchSlot;
          composer.t();
          boolean shopBusy = walletRetained.accountRepository.isSignedIn();
          String shopStatus = (String) walletRetained.accountRepository.statusMessage.getValue();
          composer.U(-2055266636);
          boolean linkChanged = composer.h(this) | composer.h(linkHandler);
          Object linkSlot = composer.L();
          if (linkChanged || linkSlot == empty) {
            linkSlot = new DrawStep(this, linkHandler);
            composer.d0(linkSlot);
          }
          kotlin.jvm.functions.Function1 openLink = (kotlin.jvm.functions.Function1) linkSlot;
          composer.t();
          composer.U(-2055264375);
          boolean closeWalletChanged = composer.f(walletShownState);
          Object closeWalletSlot = composer.L();
          if (closeWalletChanged || closeWalletSlot == empty) {
            closeWalletSlot = new SetFlagAction(walletShownState, 4);
            composer.d0(closeWalletSlot);
          }
          Function0 closeWallet = (Function0) closeWalletSlot;
          composer.t();
          StoreDialog.content(wallet, offer, switchToShop, shopBusy, shopStatus, openLink, closeWallet, composer, 0);
        }
        composer.t();
        composer.U(-2055263177);
        if (isShopShown(shopShownState)) {
          GameViewModel shopRetained = retained;
          if (shopRetained == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retained");
            throw null;
          }
          composer.U(-2055261627);
          boolean closeShopChanged = composer.f(shopShownState);
          Object closeShopSlot = composer.L();
          if (closeShopChanged || closeShopSlot == empty) {
            closeShopSlot = new SetFlagAction(shopShownState, 5);
            composer.d0(closeShopSlot);
          }
          Function0 closeShop = (Function0) closeShopSlot;
          composer.t();
          screens.AccountScreen.show(shopRetained.accountRepository, closeShop, composer, 0);
        }
        composer.t();
        composer.U(-2055259426);
        if ((Boolean) settingsShownState.getValue()) {
          long dialogColor = ((A.x_2) composer.k(z_2.a)).a();
          composer.U(-2055259034);
          Object closeSettingsSlot = composer.L();
          if (closeSettingsSlot == empty) {
            closeSettingsSlot = new SetFlagAction(settingsShownState, 6);
            composer.d0(closeSettingsSlot);
          }
          Function0 closeSettings = (Function0) closeSettingsSlot;
          composer.t();
          // The settings body, PurchaseScreen, gets the same engine, narrator, preferences, picker
          // and settings holder that applyVoiceSettings takes.
          A.h0_2.a(closeSettings, L.f_2.b(559963639, new ButtonContent(settingsShownState, 0), composer), null, SlotKeyTable.disabledKey,
              L.f_2.b(-60035950, new PurchaseScreen(engine, narrator, preferences, picker, voiceSettingsState), composer), null, dialogColor, 0L, 0L, 0L,
              0.0F, null, composer, 1769526, 16028);
        }
        composer.t();
        // The credits dialog shows the attribution text read once above and uses the shared link
        // handler.
        if (isCreditsShown(creditsShownState)) {
          composer.U(-2055220247);
          Object closeCreditsSlot = composer.L();
          if (closeCreditsSlot == empty) {
            closeCreditsSlot = new SetFlagAction(creditsShownState, 7);
            composer.d0(closeCreditsSlot);
          }
          Function0 closeCredits = (Function0) closeCreditsSlot;
          composer.t();
          A.h0_2.a(closeCredits, L.f_2.b(752894840, new ButtonContent(creditsShownState, 1), composer), null, SlotKeyTable.rippleKey,
              L.f_2.b(132895251, new CreditsScreen(linkHandler, attribution), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526,
              16284);
        }
      }
      D.v0_2 scope = composer.u();
      if (scope != null) {
        // After the body, a GameStartAction holding this activity and all seven arguments, changed
        // included, is stored in scope.d whenever composer.u() returns a scope.
        scope.d = new GameStartAction(this, session, picker, engine, flapStats, catalog, changed);
      }
    } catch (Throwable thrown) {
      // Any Throwable, checked or not, leaves through rethrow as the same object.
      throw rethrow(thrown);
    }
  }

  /**
   * The order matters: the view model comes first, then the session and tracker it owns, and only
   * then the content that reads them.
   */
  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // This is the same preferences file as gameScreen's cached slot, and both open it privately.
    SharedPreferences sharedPreferences = getSharedPreferences("dodo-local", 0);
    S_2 store = e();
    androidx.lifecycle.P_2 factory = (androidx.lifecycle.P_2) t.getValue();
    f1.b_2 extras = a.a_2.z(this);
    Intrinsics.checkNotNullParameter(factory, "factory");
    Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");
    V0_2 provider = new V0_2(store, factory, extras);
    D1.e_2 classRef = D1.v_2.a(GameViewModel.class);
    Class jClass = classRef.a;
    String qualifiedName;
    // Anonymous and local classes yield no name and are rejected below. GameViewModel is imported
    // by name, so it takes the named branch.
    if (jClass.isAnonymousClass() || jClass.isLocalClass()) {
      qualifiedName = null;
    } else {
      boolean array = jClass.isArray();
      HashMap names = D1.e_2.c;
      // An array type would become a primitive name plus Array when names has an entry, or
      // kotlin.Array otherwise.
      if (array) {
        Class componentType = jClass.getComponentType();
        String primitiveName;
        if (componentType.isPrimitive() && (primitiveName = (String) names.get(componentType.getName())) != null) {
          qualifiedName = primitiveName.concat("Array");
        } else {
          qualifiedName = null;
        }
        if (qualifiedName == null) {
          qualifiedName = "kotlin.Array";
        }
      } else {
        // A hit in names wins. Otherwise the canonical name, such as app.dodo.GameViewModel,
        // completes the key.
        qualifiedName = (String) names.get(jClass.getName());
        if (qualifiedName == null) {
          qualifiedName = jClass.getCanonicalName();
        }
      }
    }
    if (qualifiedName == null) {
      throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
    // GameViewModel is fetched under the default key built from its qualified class name. A local
    // or anonymous class cannot produce a name and is rejected above.
    GameViewModel state = (GameViewModel) provider.m(classRef, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
    retained = state;
    Object difficultyResult;
    try {
      // Example: with no stored key, MEDIUM is read. A stored name that matches no Difficulty
      // constant makes valueOf throw, the failure is kept, and MEDIUM is used instead.
      String storedDifficulty = sharedPreferences.getString("flight-difficulty", "MEDIUM");
      Intrinsics.checkNotNull(storedDifficulty);
      difficultyResult = Difficulty.valueOf(storedDifficulty);
    } catch (Throwable error) {
      difficultyResult = kotlin.ResultKt.createFailure(error);
    }
    Difficulty fallback = Difficulty.MEDIUM;
    Difficulty difficulty = (Difficulty) (difficultyResult instanceof kotlin.Result.Failure ? fallback : difficultyResult);
    RunSession session = state.runSession;
    // The session lives in the retained state. The stored difficulty, the seed and the saved best
    // therefore apply only when no session exists yet.
    if (session == null) {
      GameConfig config = new GameConfig(difficulty, 32767);
      // The seed is elapsedRealtime narrowed to int, which keeps its low 32 bits.
      int seed = (int) SystemClock.elapsedRealtime();
      // best falls back to 0 when the key was never saved.
      int best = sharedPreferences.getInt("best", 0);
      app.face.AppHelper scope = state.walletStore;
      session = new RunSession(config, seed, best, scope);
      state.runSession = session;
    }
    // initialized is set only once per retained state, so this block runs only on the first
    // creation.
    if (!state.initialized) {
      // Only the intent's presence is checked. Nothing from it is read.
      Intrinsics.checkNotNullExpressionValue(getIntent(), "getIntent(...)");
      state.initialized = true;
    }
    String simpleName = getClass().getSimpleName();
    GameState phase = session.state;
    int pillars = session.tickCounter.value;
    int bonus = session.jumpCount;
    int ammo = session.sectionGenerator.gateCount;
    // One line per creation, under tag DodoState, logs the phase, pillars, bonus and the section
    // generator's gate count labelled ammo.
    Log.i("DodoState",
        "LAUNCH component=" + simpleName + " state=" + phase + " pillars=" + pillars + " bonus=" + bonus + " ammo=" + ammo);
    FlapScoreTracker flapStats = state.scoreTracker;
    // The tracker is created once over the same preferences and stored in the retained state, so
    // the same tracker is reused when the activity is created again.
    if (flapStats == null) {
      Intrinsics.checkNotNull(sharedPreferences);
      PreferencesHolder flapStore = new PreferencesHolder(sharedPreferences);
      flapStats = new FlapScoreTracker(flapStore);
      state.scoreTracker = flapStats;
    }
    ScreenContent root = new ScreenContent(this, session, state, flapStats, 3);
    L.a_2 content = new L.a_2(801730643, root, true);
    ViewGroup.LayoutParams layoutParams = c.c_2.a;
    View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
    p0.k0_2 existingView;
    // If the content frame already holds a p0.k0_2 view, that view is reused and only its content
    // is replaced.
    if (childAt instanceof p0.k0_2) {
      existingView = (p0.k0_2) childAt;
    } else {
      existingView = null;
    }
    if (existingView != null) {
      existingView.setParentCompositionContext(null);
      existingView.setContent(content);
    } else {
      p0.k0_2 composeView = new p0.k0_2(this);
      composeView.setParentCompositionContext(null);
      composeView.setContent(content);
      View decorView = getWindow().getDecorView();
      // The owner tags on the decor view are set only when absent, so any owners already attached
      // are kept.
      if (androidx.lifecycle.I_2.d(decorView) == null) {
        androidx.lifecycle.I_2.g(decorView, this);
      }
      if (androidx.lifecycle.I_2.e(decorView) == null) {
        decorView.setTag(R.id.view_tree_view_model_store_owner, this);
      }
      if (c_2.B(decorView) == null) {
        decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
      }
      setContentView(composeView, c.c_2.a);
    }
  }

  // Lets checked exceptions from the asset read pass through unchanged.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is erased, so the cast is unchecked and thrown is rethrown as-is. The declared
    // RuntimeException return type lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
