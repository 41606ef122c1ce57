package com.evrinor.rafa.bingocaletero;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntSupplier;

/**
 * Helpers for the tests: screens are opened from Principal as a person would, and every clip the
 * app plays is recorded by its resource name.
 */
public abstract class BingoTest {

    final List<ShadowMediaPlayer> players = new ArrayList<>();

    final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUpHost() {
        // The host's part: what each clip is, and a record of the players the app creates.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // A new process starts with these defaults; the tests share one process.
        Principal.reproducirFraseExtra = true;
        Principal.Han_cantado_linea = false;
    }

    /** Starts Principal, presses one of its mode buttons and starts the screen that it asks for. */
    <T extends Activity> T openFromPrincipal(int button, Class<T> screen) {
        Principal principal = Robolectric.buildActivity(Principal.class).setup().get();
        principal.findViewById(button).performClick();
        Intent intent = shadowOf(principal).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        idle();
        return controller.get();
    }

    /** Leaving the screens stops their callers, so none runs on into the next test. */
    @After
    public void leaveScreens() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    /** Back on a device pops the menu from the back stack (the host's Back only finishes). */
    static void back(Activity activity) {
        activity.getFragmentManager().popBackStackImmediate();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the clips that are playing end, so that a clip started on completion starts. */
    static void clipsEnd() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
    }

    /** Names of the clips played so far, in order (a player that was never started is left out). */
    List<String> clips(Activity activity) {
        List<String> names = new ArrayList<>();
        for (ShadowMediaPlayer player : players) {
            if (player.getState() != ShadowMediaPlayer.State.PREPARED) {
                names.add(activity.getResources().getResourceEntryName(player.getSourceResId()));
            }
        }
        return names;
    }

    static String image(ImageView view) {
        return view.getResources().getResourceEntryName(shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    static String calledImage(int numero) {
        return numero == 45 ? "n45n" : "n" + numero + "v";
    }

    static ImageView view(Activity activity, String id) {
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The numbers on the card whose rows start at firstRow, by the id of their cell. */
    static Map<String, Integer> card(Activity activity, int firstRow) {
        Map<String, Integer> numbers = new LinkedHashMap<>();
        for (int fila = firstRow; fila < firstRow + 3; fila++) {
            for (int columna = 0; columna < 9; columna++) {
                String id = "n" + fila + "_" + columna;
                String image = image(view(activity, id));
                if (!image.equals("sinnumero2")) {
                    numbers.put(id, Integer.parseInt(image.replaceAll("^n|[vn]$", "")));
                }
            }
        }
        return numbers;
    }

    /** Opens the board that the screen's board button asks for and checks every number on it. */
    static void assertBoard(Activity screen, Class<? extends Activity> board, List<NumerosPartida> order, int count) {
        screen.findViewById(R.id.btn_salidosR).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(board.getName(), intent.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(board, intent).setup().get();
        List<Integer> calledSoFar = new ArrayList<>();
        for (NumerosPartida numero : order.subList(0, count)) {
            calledSoFar.add(numero.numero);
        }
        for (int numero = 1; numero <= 90; numero++) {
            String id = (board == MumerosSalidos2.class && numero <= 25 ? "ss" : "s") + numero;
            assertEquals(calledSoFar.contains(numero) ? calledImage(numero) : "n" + numero, image(view(shown, id)));
        }
    }

    /** Waits, at most ten seconds, until the caller has called at least that many numbers. */
    static void waitForCount(IntSupplier count, int atLeast) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (count.getAsInt() < atLeast && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertEquals(atLeast, Math.min(count.getAsInt(), atLeast));
    }

    /** Answers the dialog on screen with its positive or negative button. */
    static void answer(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        idle();
    }
}
