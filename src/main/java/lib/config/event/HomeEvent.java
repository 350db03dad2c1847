package lib.config.event;

/**
 * EventBus event posted when the Home key closes the system dialogs.
 */
public class HomeEvent {
}
