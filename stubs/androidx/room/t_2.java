// Stands in for Room's RoomOpenHelper.ValidationResult under its shrunk name; message holds Expected/Found.
package androidx.room;

public record t_2(String message, boolean valid) {
}
