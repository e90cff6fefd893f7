package hu.caltelix.tbarhack.ui;

/**
 * Shows an exhibitor's image full screen with its name: ExhibitorActivity passes the same extras
 * as the speaker's image screen reads, so this is that screen under its own name.
 */
public class ExhibitorImageActivity extends ExpertProfileImageActivity {
}
