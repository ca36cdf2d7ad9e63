package app.ui.listener;

/**
 * Receives the text the user sends from an input sheet, such as the comment keyboard.
 */
public interface MessageSender {

    /**
     * The text is passed as typed; it may be empty.
     */
    void send(String text);
}
