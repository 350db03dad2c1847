package com.app.game.progress;

/** Created once by ResourceRegistry; holds nothing. */
public class ProgressSetup {
}
