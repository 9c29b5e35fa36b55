// Stands in for Bukkit's InvalidConfigurationException.
package org.bukkit.configuration;

public class InvalidConfigurationException extends Exception {
}
