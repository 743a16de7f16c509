/*
 * Runs one custom command for a controller, but only while that controller is registered;
 * otherwise it does nothing and sends no result. The command is first converted to a predefined
 * command. A conversion failure answers -3, and a command that can't be executed answers -6. A
 * converted command either goes out as a session command or becomes a player command: play/pause,
 * item replacement, or a generic player task.
 */
package app.dispatch;

import android.os.IBinder;

import checks.Checks;
import media.MediaEntry;
import util.Logger;

import java.util.Objects;

public final class CustomCommandHandler implements Runnable {
    public final MediaSessionStub stub;
    public final ControllerInfo.Token controllerInfo;
    public final CustomCommandInfo customCommand;
    public final SessionRequest session;
    public final int sequence;
    public final DownloadState2 callback;

    public CustomCommandHandler(MediaSessionStub stub, ControllerInfo.Token token, CustomCommandInfo customCommand, SessionRequest session, int i, DownloadState2 callback) {
        this.stub = stub;
        this.controllerInfo = token;
        this.customCommand = customCommand;
        this.session = session;
        this.sequence = i;
        this.callback = callback;
    }

    @Override
    public final void run() {
        CustomCommandInfo customCommandInfo = this.customCommand;
        String str = customCommandInfo.customAction;
        SessionRequest downloadItem = this.session;
        int i = this.sequence;
        MediaSessionStub stub = this.stub;
        ControllerRegistry<IBinder> downloadTasks = stub.controllers;
        ControllerInfo.Token key = this.controllerInfo;
        if (downloadTasks.isRegistered(key)) {
            DownloadsRepository preDownloadTask = null;
            try {
                // Conversion may throw a RuntimeException, which is caught below.
                preDownloadTask = DownloadsRepository.from(customCommandInfo);
            } catch (RuntimeException e) {
                Logger.warnWithCause("MediaSessionStub",
                        "Failed to convert predefined custom command: " + str, e);
                // The result goes out and the method returns before markDone.
                MediaSessionStub.sendResult(
                        downloadItem,
                        key,
                        i,
                        new CommandResult(-3));
                return;
            }
            // A command that converts but is not executable is refused with -6.
            if (!preDownloadTask.isExecutable()) {
                Logger.warn("MediaSessionStub", "Can't execute predefined custom command: " + str);
                MediaSessionStub.sendResult(downloadItem, key, i, new CommandResult(-6));
                return;
            }
            CustomCommandInfo customCommand2 = preDownloadTask.command;
            if (customCommand2 != null) {
                // A session command must carry code 40010, or Checks.require fails.
                Checks.require(customCommand2.commandCode == 40010);
                CustomCommandTask customTask = new CustomCommandTask(preDownloadTask);
                ListenerAdapter listenerAdapter = new ListenerAdapter(customTask);
                stub.dispatchSessionCommand(
                        this.callback,
                        i,
                        null,
                        40010,
                        listenerAdapter);
                // This path also returns before markDone.
                return;
            }
            SessionPlayer player = downloadItem.player;
            Object value = preDownloadTask.value;
            int playerCommand = preDownloadTask.playerCommand;
            boolean commandCode;
            // Command 1 with no value toggles: it plays when paused and pauses when playing. A
            // Boolean value sets the direction directly.
            if (playerCommand == 1) {
                if (value == null) {
                    commandCode = !player.isPlaying();
                } else {
                    Boolean enabled = (Boolean) value;
                    commandCode = enabled.booleanValue();
                }
            } else {
                // Any other command skips the play/pause branch.
                commandCode = false;
            }
            if (commandCode) {
                stub.dispatchPlayPause(key, i);
            } else if (playerCommand == 31) {
                Objects.requireNonNull(value);
                MediaEntry item = (MediaEntry) value;
                // Replaces the current item with the given entry and starts at position 0; a null
                // value fails requireNonNull first.
                ChainedTask task = new ChainedTask(new ItemReplacement(item, true), new StartPositionPolicy(0));
                stub.dispatchPlayerCommand(key, i,
                        31, new ListenerAdapter(
                                task));
            } else {
                MultiCallback sessionCommand2 = new MultiCallback(preDownloadTask,
                        3);
                ListenerAdapter adapter = MediaSessionStub.toPlayerTask(sessionCommand2);
                stub.dispatchPlayerCommand(key, i,
                        playerCommand, adapter);
            }
            // Runs after each player-command dispatch.
            downloadTasks.markDone(key);
            return;
        }
    }
}
