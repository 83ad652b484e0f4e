/*
 * Builds the game's long-lived state when the view model is created. It restores shuffle bags from
 * the "dodo-voice-rotation" preferences, opens the wallet preferences and obtains a coroutine
 * scope for the account session. The same ShuffleBags instance goes to both SailorPicker and
 * RunTracker, so picks made through either share one rotation state. All of this work happens in
 * the constructor.
 */
package app.dodo;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.SystemClock;

import app.util.ShuffleBags;
import dodo.pose.DodoController;
import game.FlapScoreTracker;
import game.ItemBag;
import game.LineCatalog;
import game.RunSession;
import game.RunTracker;
import game.SailorPicker;
import app.face.AppHelper;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.json.JSONException;

public final class GameViewModel extends androidx.lifecycle.a_2 {
    public final ShuffleBags repository;
    public RunSession runSession;
    public FlapScoreTracker scoreTracker;
    public final AppHelper walletStore;
    public final AccountSession accountRepository;
    public final RunTracker walletState;

    public final SailorPicker sessionState;
    public final DodoController character;
    public boolean initialized;

    public GameViewModel(Application application) throws IOException, NoSuchAlgorithmException, JSONException {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        // Seeds the bag shuffler from the low 32 bits of uptime, so each creation gets a different
        // random order.
        int seed = (int) SystemClock.elapsedRealtime();
        SharedPreferences sharedPreferences = application.getSharedPreferences("dodo-voice-rotation", 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        PreferencesHolder holder = new PreferencesHolder(sharedPreferences);
        ShuffleBags bags = new ShuffleBags();
        bags.store = holder;
        bags.random = kotlin.random.RandomKt.Random(seed);
        bags.bagsByKey = new LinkedHashMap<>();
        // Any requirement failure while parsing clears every bag, including ones already read, so
        // the app starts from an empty map rather than a partial one.
        try {
            String string = holder.preferences.getString("shuffle-bags-v1", null);
            // Saved data must start with the header line; anything else, including no saved value,
            // leaves the map empty without error.
            if (string != null && string.startsWith("dodo-bags-v1\n")) {
                Sequence lines = kotlin.text.StringsKt.lineSequence(string);
                Sequence dataLines = SequencesKt.drop(lines, 1);
                // Kind 10 is a non-blank test, so blank lines between records are skipped.
                SessionAction notBlank = new SessionAction(10);
                Sequence nonBlankLines = SequencesKt.filter(dataLines, notBlank);
                Iterator it = nonBlankLines.iterator();
                while (it.hasNext()) {
                    // key|order|remaining|recent
                    List split = kotlin.text.StringsKt.split((String) it.next(), new char[]{'|'}, false, 0);
                    // Each record must have exactly four fields; one bad record aborts the whole
                    // load.
                    if (split.size() != 4) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    ArrayList availableIds = ShuffleBags.parseIds((String) split.get(1));
                    // Rejects an order list with repeated ids; for example, [a, b, a] has 3
                    // entries but only 2 distinct ones, so the load fails.
                    if (kotlin.collections.CollectionsKt.toList(new LinkedHashSet<>(availableIds)).size() != availableIds.size()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    Map bagsByKey = (LinkedHashMap) bags.bagsByKey;
                    Object key = split.get(0);
                    ArrayList mutableList = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(availableIds);
                    ArrayList parseIds = ShuffleBags.parseIds((String) split.get(2));
                    ArrayList arrayList = new ArrayList<>();
                    // Remaining ids are kept only if they appear in the order list; for example,
                    // order [a, b, c] with remaining [b, z] keeps just b.
                    for (Object next : parseIds) {
                        Object element = next;
                        if (availableIds.contains((String) element)) {
                            arrayList.add(element);
                        }
                    }
                    LinkedHashSet remaining = new LinkedHashSet<>(arrayList);
                    ArrayList parseIds2 = ShuffleBags.parseIds((String) split.get(3));
                    int size = parseIds2.size();
                    List lastThree;
                    // Keeps at most the last three recent ids; for example, [a, b, c, d] becomes
                    // [b, c, d].
                    if (3 >= size) {
                        lastThree = kotlin.collections.CollectionsKt.toList(parseIds2);
                    } else {
                        ArrayList tail = new ArrayList<>(3);
                        for (int i = size - 3; i < size; i++) {
                            tail.add(parseIds2.get(i));
                        }
                        lastThree = tail;
                    }
                    ArrayList recent = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(lastThree);
                    // A later record with the same key replaces the earlier one in the map.
                    bagsByKey.put(key, new ItemBag(mutableList, remaining, recent));
                }
            }
        } catch (IllegalArgumentException unused) {
            ((LinkedHashMap) bags.bagsByKey).clear();
        }
        this.repository = bags;
        SharedPreferences walletPreferences = application.getSharedPreferences("dodo-wallet", 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(walletPreferences, "getSharedPreferences(...)");
        PreferencesHolder walletHolder = new PreferencesHolder(walletPreferences);
        this.walletStore = new AppHelper(walletHolder);
        g1.a_2 viewModelCoroutineScope;
        synchronized (androidx.lifecycle.I_2.d) {
            viewModelCoroutineScope = (g1.a_2) this.c("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            // A new scope is built only when the lookup by job key returns null; holding the lock
            // around both lookup and creation stops concurrent constructions from each building
            // one.
            if (viewModelCoroutineScope == null) {
                kotlin.coroutines.CoroutineContext context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                try {
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    // Uses the main thread's immediate dispatcher when available; if the main
                    // dispatcher is missing or fails, the context stays empty.
                    context = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
                } catch (kotlin.NotImplementedError | IllegalStateException unused) {
                    // keeps the empty context
                }
                // A SupervisorJob keeps one failed child coroutine from cancelling the rest of the
                // scope.
                kotlin.coroutines.CoroutineContext scopeContext = context.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
                viewModelCoroutineScope = new g1.a_2(scopeContext);
                this.a("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", viewModelCoroutineScope);
            }
        }
        this.accountRepository = new AccountSession(application, viewModelCoroutineScope);
        this.sessionState = new SailorPicker(this.repository);
        LineCatalog catalog = LineCatalog.INSTANCE;
        this.walletState = new RunTracker(this.repository);
        this.character = new DodoController();
    }
}
