/*
 * Composes the account panel in a vertically scrolling column. It shows the session status
 * message, then one of three bodies. With a player account it shows account details and refresh
 * controls. With auth configured but no account, it shows a sign-in form or a confirmation-code
 * form. Otherwise it shows nothing. It ends with a fixed notice and a sign-out button. Buttons
 * call actions held in the composer's remembered slots: actions tied to the session are rebuilt
 * when the session object changes, while pure state setters are built once. All field input flows
 * through the captured StateCells, so typing triggers recomposition, which recomputes the enable
 * rules.
 */
package app.dodo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import game.AccountIdentity;
import game.AccountView;
import game.CoinBalance;
import runtime.StateCell;
import runtime.UiComposer;
import kotlin.text.StringsKt;
import widgets.Buttons;
import widgets.Fields;
import widgets.Texts;
import widgets.TypeScale;
import widgets.TypeScaleLocals;

public final class LoginScreen implements kotlin.jvm.functions.Function2 {
    public final AccountSession viewModel;
    public final AccountIdentity $player;
    public final AccountView $wallet;
    public final boolean $signedIn;
    public final StateCell $password;
    public final StateCell $email;
    public final StateCell $recovering;
    public final StateCell $codeSent;
    public final StateCell $code;

    public LoginScreen(AccountSession accountSession, AccountIdentity accountIdentity, AccountView accountView, boolean z, StateCell state, StateCell state2, StateCell state3, StateCell state4, StateCell state5) {
        this.viewModel = accountSession;
        this.$player = accountIdentity;
        this.$wallet = accountView;
        this.$signedIn = z;
        this.$password = state;
        this.$email = state2;
        this.$recovering = state3;
        this.$codeSent = state4;
        this.$code = state5;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer composer2 = (UiComposer) composer;
        // If the low two bits of the changed mask equal 2 and the composer allows skipping, the
        // panel is not rebuilt.
        if ((((Number) changed).intValue() & 3) == 2 && composer2.isSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Scrollable column node that hosts the account controls.
            ui.ModifierChain modifier = scroll.Scroll.verticalScroll(ui.Modifiers.EMPTY, scroll.Scroll.rememberScrollState(composer2));
            layout.Spacing spacing = layout.Spacings.DEFAULT;
            // The column spaces children 10 units apart and centres them horizontally.
            layout.LayoutPolicy policy = layout.ColumnPolicies.column(new layout.Gap(10), ui.Align.HORIZONTAL, composer2, 6);
            int keyHash = composer2.keyHash;
            runtime.LocalsMap locals = composer2.currentLocals();
            ui.ModifierChain materialized = ui.Materializer.materialize(composer2, modifier);
            node.NodeFactory factory = node.NodeSetters.CONSTRUCTOR;
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused and only its properties are set again.
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            runtime.Updates.set(node.NodeSetters.SET_POLICY, composer2, policy);
            runtime.Updates.set(node.NodeSetters.SET_LOCALS, composer2, locals);
            node.KeyHashSetter keyHashSetter = node.NodeSetters.SET_KEY_HASH;
            // The key hash is written only on insert, or when it differs from the remembered
            // value, so an unchanged hash causes no update.
            if (composer2.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                runtime.KeyHashes.update(keyHash, composer2, keyHash, keyHashSetter);
            }
            runtime.Updates.set(node.NodeSetters.SET_MODIFIER, composer2, materialized);
            AccountSession viewModel = this.viewModel;
            Texts.Text((String) viewModel.statusMessage.getValue(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
            composer2.startReplaceableGroup(-1503946258);
            // A circular progress indicator appears whenever the session's isSignedIn() returns
            // true.
            if (viewModel.isSignedIn()) {
                widgets.Progress.CircularProgress(androidx.compose.foundation.layout.c_2.a, 0L, 0L, 0, 0.0F, composer2, 6);
            }
            composer2.endGroup(false);
            runtime.Sentinel empty = runtime.Remember.EMPTY;
            AccountIdentity player = $player;
            // Every input and button below is enabled or disabled by this flag passed in at
            // construction.
            boolean enabled = $signedIn;
            StateCell password = $password;
            // The configured flag decides whether the sign-in forms and the sign-out button are
            // offered at all.
            boolean authEnabled = viewModel.configured;
            // Branches are tried in order: a known player wins over the configured flag, so
            // account details replace the sign-in forms even when auth is configured.
            if (player != null) {
                composer2.startReplaceableGroup(622423812);
                Texts.Text(player.email, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                Texts.Text("PLAYER ID: " + player.id, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer2.consume(TypeScaleLocals.LOCAL)).caption,
                        composer2, 0, 0, 65534);
                AccountView wallet = $wallet;
                CoinBalance balance = wallet.purchased;
                // Shows the purchased coin count, or the word Unavailable when the wallet has no
                // purchased balance object.
                Texts.Text("PURCHASED COINS: " + String.valueOf(balance != null ? (Object) Long.valueOf(balance.coins) : "Unavailable"),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                composer2.startReplaceableGroup(-1503935504);
                // The new-password field and its save button appear only when the wallet reports
                // that a new password is needed.
                if (wallet.needsNewPassword) {
                    String value = (String) password.getValue();
                    input.PasswordMask mask = new input.PasswordMask();
                    composer2.startReplaceableGroup(-1503933385);
                    Object remembered = composer2.rememberedValue();
                    // The setter depends only on the password cell, so it is built once and kept
                    // while the slot is filled.
                    if (remembered == empty) {
                        remembered = new StateValueSetter(password, 0);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function1 onChange = (Function1) remembered;
                    composer2.endGroup(false);
                    Fields.TextField(value, onChange, null, enabled, null, KeyTable.bodyKey, mask, null, null, true, 0, 0, null, null, composer2, 1572912,
                            8241076);
                    // Saving needs at least eight characters. For example, "abcdefg" (7) leaves
                    // the button disabled and "abcdefgh" (8) enables it, provided the panel is
                    // enabled.
                    boolean canSave = enabled && ((String) password.getValue()).length() >= 8;
                    composer2.startReplaceableGroup(-1503926187);
                    boolean sessionChanged = composer2.changed(viewModel);
                    Object rememberedSave = composer2.rememberedValue();
                    // Rebuilt whenever the composer sees a different session object, so a press
                    // never reaches a replaced session.
                    if (sessionChanged || rememberedSave == empty) {
                        rememberedSave = new AuthActionHandler(viewModel, password, 1);
                        composer2.updateRememberedValue(rememberedSave);
                    }
                    Function0 save = (Function0) rememberedSave;
                    composer2.endGroup(false);
                    Buttons.TextButton(save, null, canSave, null, null, null, null, KeyTable.footerKey, composer2, 805306368, 506);
                }
                composer2.endGroup(false);
                composer2.startReplaceableGroup(-1503921732);
                boolean sessionChanged = composer2.changed(viewModel);
                Object remembered = composer2.rememberedValue();
                if (sessionChanged || remembered == empty) {
                    // This is a bound reference to refreshAccount() on the current session. Like the other
                    // session actions, it is recreated when the session changes.
                    reflect.BoundReference reference = new reflect.BoundReference(0, viewModel, AccountSession.class, "refreshAccount", "refreshAccount()V", 0, 5);
                    composer2.updateRememberedValue(reference);
                    remembered = reference;
                }
                internal.FunctionRef resume = (internal.FunctionRef) remembered;
                composer2.endGroup(false);
                // Refresh is enabled by the same flag as the other controls and calls
                // refreshAccount on the current session.
                Buttons.Button((Function0) resume, null, enabled, null, null, null, KeyTable.iconKey, composer2, 805306368, 506);
                composer2.endGroup(false);
            } else if (authEnabled) {
                composer2.startReplaceableGroup(623206097);
                StateCell email = $email;
                String value = (String) email.getValue();
                composer2.startReplaceableGroup(-1503917644);
                Object remembered = composer2.rememberedValue();
                if (remembered == empty) {
                    remembered = new StateValueSetter(email, 2);
                    composer2.updateRememberedValue(remembered);
                }
                Function1 onEmailChange = (Function1) remembered;
                composer2.endGroup(false);
                lambdas.ContentLambda emailLabel = KeyTable.labelKey;
                Fields.TextField(value, onEmailChange, null, enabled, null, emailLabel, null, null, null, true, 0, 0, null, null, composer2, 1572912, 8257460);
                StateCell recovering = $recovering;
                boolean isRecovering = (Boolean) recovering.getValue();
                StateCell codeSent = $codeSent;
                // The normal sign-in form shows only while neither recovering nor codeSent is
                // true; either flag switches to the code form.
                if (!isRecovering && !(Boolean) codeSent.getValue()) {
                    composer2.startReplaceableGroup(623329229);
                    String passwordValue = (String) password.getValue();
                    input.PasswordMask mask = new input.PasswordMask();
                    composer2.startReplaceableGroup(-1503912457);
                    Object rememberedPassword = composer2.rememberedValue();
                    if (rememberedPassword == empty) {
                        rememberedPassword = new StateValueSetter(password, 3);
                        composer2.updateRememberedValue(rememberedPassword);
                    }
                    Function1 onPasswordChange = (Function1) rememberedPassword;
                    composer2.endGroup(false);
                    Fields.TextField(passwordValue, onPasswordChange, null, enabled, null, KeyTable.hintKey, mask, null, null, true, 0, 0, null, null, composer2, 1572912,
                            8241076);
                    // Sign-in needs a non-blank email and any non-empty password. An email of only
                    // spaces counts as blank and keeps the button disabled.
                    boolean canSignIn = enabled && !StringsKt.isBlank((String) email.getValue()) && ((String) password.getValue()).length() > 0;
                    composer2.startReplaceableGroup(-1503904647);
                    boolean signInChanged = composer2.changed(viewModel);
                    Object rememberedSignIn = composer2.rememberedValue();
                    if (signInChanged || rememberedSignIn == empty) {
                        // LoginCallback mode 1 signs in with the current email and password, then
                        // clears the password cell.
                        rememberedSignIn = new LoginCallback(viewModel, email, password);
                        composer2.updateRememberedValue(rememberedSignIn);
                    }
                    Function0 signIn = (Function0) rememberedSignIn;
                    composer2.endGroup(false);
                    Buttons.TextButton(signIn, null, canSignIn, null, null, null, null, KeyTable.errorKey, composer2, 805306368, 506);
                    // Account creation uses the same email rule but needs a password of at least
                    // eight characters, matching the save rule above.
                    boolean canCreate = enabled && !StringsKt.isBlank((String) email.getValue()) && ((String) password.getValue()).length() >= 8;
                    composer2.startReplaceableGroup(-1503899477);
                    boolean createChanged = composer2.changed(viewModel);
                    Object rememberedCreate = composer2.rememberedValue();
                    if (createChanged || rememberedCreate == empty) {
                        AuthSubmitAction createAction = new AuthSubmitAction(viewModel, email, password, codeSent, 1);
                        composer2.updateRememberedValue(createAction);
                        rememberedCreate = createAction;
                    }
                    Function0 create = (Function0) rememberedCreate;
                    composer2.endGroup(false);
                    Buttons.Button(create, null, canCreate, null, null, null, KeyTable.dividerKey, composer2, 805306368, 506);
                    composer2.startReplaceableGroup(-1503894843);
                    Object rememberedForgot = composer2.rememberedValue();
                    if (rememberedForgot == empty) {
                        // FlagAction kind 0 sets recovering to true and clears the password, so
                        // the next recomposition shows the recovery form.
                        rememberedForgot = new FlagAction(recovering, password, 0);
                        composer2.updateRememberedValue(rememberedForgot);
                    }
                    Function0 forgot = (Function0) rememberedForgot;
                    composer2.endGroup(false);
                    Buttons.Button(forgot, null, enabled, null, null, null, KeyTable.badgeKey, composer2, 805306374, 506);
                    composer2.startReplaceableGroup(-1503891363);
                    Object rememberedEnterCode = composer2.rememberedValue();
                    if (rememberedEnterCode == empty) {
                        // SetFlagAction kind 0 sets codeSent to true, which switches to the
                        // code-entry form without requesting a recovery email.
                        rememberedEnterCode = new SetFlagAction(codeSent, 0);
                        composer2.updateRememberedValue(rememberedEnterCode);
                    }
                    Function0 enterCode = (Function0) rememberedEnterCode;
                    composer2.endGroup(false);
                    Buttons.Button(enterCode, null, enabled, null, null, null, KeyTable.tintKey, composer2, 805306374, 506);
                    composer2.endGroup(false);
                } else {
                    composer2.startReplaceableGroup(624109003);
                    // The prompt depends only on recovering, so a user who came through enter-code
                    // sees the confirmation wording.
                    Texts.Text(((Boolean) recovering.getValue()).booleanValue() ? "Request a recovery email, then enter its code."
                            : "Enter the confirmation code from your email.", null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer2, 0, 0, 131070);
                    composer2.startReplaceableGroup(-1503883609);
                    // The send-recovery-email button exists only in recovery mode and needs a
                    // non-blank email.
                    if ((Boolean) recovering.getValue()) {
                        boolean canSend = enabled && !StringsKt.isBlank((String) email.getValue());
                        composer2.startReplaceableGroup(-1503881531);
                        boolean sendChanged = composer2.changed(viewModel);
                        Object rememberedSend = composer2.rememberedValue();
                        if (sendChanged || rememberedSend == empty) {
                            rememberedSend = new AuthActionHandler(viewModel, email, 0);
                            composer2.updateRememberedValue(rememberedSend);
                        }
                        Function0 send = (Function0) rememberedSend;
                        composer2.endGroup(false);
                        Buttons.Button(send, null, canSend, null, null, null, KeyTable.sizeKey, composer2, 805306368, 506);
                    }
                    composer2.endGroup(false);
                    StateCell code = $code;
                    String codeValue = (String) code.getValue();
                    composer2.startReplaceableGroup(-1503878317);
                    Object rememberedCodeChange = composer2.rememberedValue();
                    if (rememberedCodeChange == empty) {
                        rememberedCodeChange = new StateValueSetter(code, 1);
                        composer2.updateRememberedValue(rememberedCodeChange);
                    }
                    Function1 onCodeChange = (Function1) rememberedCodeChange;
                    composer2.endGroup(false);
                    Fields.TextField(codeValue, onCodeChange, null, enabled, null, KeyTable.shapeKey, null, null, null, true, 0, 0, null, null, composer2, 1572912,
                            8257460);
                    // Confirming needs both a non-blank email and a non-blank code.
                    boolean canConfirm = enabled && !StringsKt.isBlank((String) email.getValue()) && !StringsKt.isBlank((String) code.getValue());
                    composer2.startReplaceableGroup(-1503873049);
                    boolean confirmChanged = composer2.changed(viewModel);
                    Object rememberedConfirm = composer2.rememberedValue();
                    if (confirmChanged || rememberedConfirm == empty) {
                        // Kind 0 of AuthSubmitAction receives recovering, email and code, so the
                        // same button serves both recovery and confirmation.
                        AuthSubmitAction confirmAction = new AuthSubmitAction(viewModel, recovering, email, code, 0);
                        composer2.updateRememberedValue(confirmAction);
                        rememberedConfirm = confirmAction;
                    }
                    Function0 confirm = (Function0) rememberedConfirm;
                    composer2.endGroup(false);
                    Buttons.TextButton(confirm, null, canConfirm, null, null, null, null, KeyTable.borderKey, composer2, 805306368, 506);
                    composer2.startReplaceableGroup(-1503865643);
                    Object rememberedCancel = composer2.rememberedValue();
                    if (rememberedCancel == empty) {
                        // Cancel resets recovering and codeSent to false and clears the code,
                        // which brings back the sign-in form.
                        rememberedCancel = new LoginCallback(recovering, codeSent, code);
                        composer2.updateRememberedValue(rememberedCancel);
                    }
                    Function0 cancel = (Function0) rememberedCancel;
                    composer2.endGroup(false);
                    Buttons.Button(cancel, null, enabled, null, null, null, KeyTable.paddingKey, composer2, 805306374, 506);
                    composer2.endGroup(false);
                }
                composer2.endGroup(false);
            } else {
                // With no player and auth not configured, the branch still opens and closes a
                // group but composes no content.
                composer2.startReplaceableGroup(624904184);
                composer2.endGroup(false);
            }
            // This notice is shown in every state, below whichever body was composed.
            Texts.Text("Earned coins and Wing Credits stay on this device. Purchased coins belong to your signed-in account. Purchases remain unavailable.",
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer2.consume(TypeScaleLocals.LOCAL)).caption, composer2, 6, 0, 65534);
            composer2.startReplaceableGroup(-1503855784);
            // Sign-out depends only on the configured flag, so it also appears next to the sign-in
            // form when no player is known.
            if (authEnabled) {
                composer2.startReplaceableGroup(-1503853955);
                boolean signOutChanged = composer2.changed(viewModel);
                Object rememberedSignOut = composer2.rememberedValue();
                if (signOutChanged || rememberedSignOut == empty) {
                    reflect.BoundReference reference = new reflect.BoundReference(0, viewModel, AccountSession.class, "signOut", "signOut()V", 0, 4);
                    composer2.updateRememberedValue(reference);
                    rememberedSignOut = reference;
                }
                internal.FunctionRef signOut = (internal.FunctionRef) rememberedSignOut;
                composer2.endGroup(false);
                Buttons.Button((Function0) signOut, null, enabled, null, null, null, KeyTable.offsetKey, composer2, 805306368, 506);
            }
            composer2.endGroup(false);
            // Closes the column node opened by startNode. Each startReplaceableGroup above is
            // paired with an endGroup(false), and that pairing must stay balanced in every branch.
            composer2.endGroup(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
