package commands;

import gui.TordaliaGUI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import tordalia.ChatUtil;
import tordalia.Main;

public class Antylogout implements CommandExecutor {

    Main plugin = Main.getInstance();

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatUtil.fixColor("&cOnly players can use this command!"));
        } else if (!((Player) sender).hasPermission(plugin.getpermsConfig().getString("tordalia.admin"))) {
            sender.sendMessage(ChatUtil.fixColor("&cYou do not have permission!"));
        } else if (args.length > 0 && args[0].equalsIgnoreCase("reload")) {
            plugin.reloadConfig();
            sender.sendMessage(ChatUtil.fixColor("&aConfig reloaded!"));
        } else {
            TordaliaGUI.OpenGUI((Player) sender);
        }
        return true;
    }
}
