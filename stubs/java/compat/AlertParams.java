// A second name of AppCompat's AlertController.AlertParams (compat.DialogParams).
package compat;

public class AlertParams extends DialogParams {
}
