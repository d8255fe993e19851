/*
 * Declares each setting the plugin keeps in config.yml as an enum constant holding a YAML path, a
 * value kind and one default value. ConfigManager walks values() to write every missing path with
 * the default that matches the constant's ConfigType, and its typed getters take a constant and
 * read by its path. Paths are dot-separated, so keys sharing a prefix end up in the same YAML
 * section. Message texts are stored exactly as written, with their & codes and {n} placeholders;
 * nothing in this enum formats them.
 */
package io.github.valderen.solyzerename.config;

import java.util.Arrays;
import java.util.List;

public enum ConfigValue {
  /**
   * true is a boolean literal, so overload resolution picks the boolean constructor; only
   * defaultBoolean is set, and the other default fields keep Java's zero values.
   */
  USE_PREFIX(ConfigType.BOOLEAN, "option.prefix.enabled", true),
  /**
   * The & codes stay in the stored default unchanged; this enum does no colour translation.
   */
  PREFIX_VALUE(ConfigType.STRING, "option.prefix.value", "&b&lS&6&lR &8» &f"),
  CANT_CHECK_UPDATES(
      ConfigType.STRING,
      "message.updateChecker.cantCheck",
      "Unable to check for updates! Please make the plugin author(s) aware of this problem."),
  /**
   * This text has two placeholder indices, {0} and {1}, so whoever formats it has to supply two
   * arguments in that order.
   */
  NEW_VERSION(
      ConfigType.STRING,
      "message.updateChecker.updateAvailable",
      "You are using an outdated version ({0}), there is a new version available ({1})!"),
  UP_TO_DATE(
      ConfigType.STRING,
      "message.updateChecker.upToDate",
      "The plugin seems to be up to date."),
  COMMAND_NO_PERMISSION(
      ConfigType.STRING,
      "message.command.noPermission",
      "&cYou do not have permission to execute this command!"),
  COMMAND_NO_PLAYER(
      ConfigType.STRING,
      "message.command.noPlayer",
      "&cYou must be a player in order to execute this command!"),
  /**
   * Several NO_ITEM constants share the same default text but each has its own path, so each can
   * be reworded in the file independently.
   */
  ITEM_RENAME_NO_ITEM(
      ConfigType.STRING,
      "message.item.rename.noItem",
      "&cYou must be holding an item to do this!"),
  ITEM_RENAME_SUCCESS(
      ConfigType.STRING,
      "message.item.rename.success",
      "&aThe display name of the item has been changed!"),
  ITEM_SETMATERIAL_NO_ITEM(
      ConfigType.STRING,
      "message.item.setMaterial.noItem",
      "&cYou must be holding an item to do this!"),
  ITEM_SETMATERIAL_SUCCESS(
      ConfigType.STRING,
      "message.item.setNaterial.success",
      "&aThe material of the item has been changed!"),
  ITEM_SETLORE_NO_ITEM(
      ConfigType.STRING,
      "message.item.setLore.noItem",
      "&cYou must be holding an item to do this!"),
  ITEM_SETLORE_SUCCESS(
      ConfigType.STRING,
      "message.item.setLore.success",
      "&aThe lore of the item has been changed!"),
  ITEM_SETLORE_NO_ARGS(
      ConfigType.STRING,
      "message.item.setLore.noArguments",
      "&cUsage: /setlore <line1> [line2] [line3] [...]"),
  ITEM_REMOVELORE_NO_ITEM(
      ConfigType.STRING,
      "message.item.removeLore.noItem",
      "&cYou must be holding an item to do this!"),
  ITEM_REMOVELORE_SUCCESS(
      ConfigType.STRING,
      "message.item.removeLore.success",
      "&aThe lore of the item has been removed!"),
  ITEM_ADDLORE_NO_ITEM(
      ConfigType.STRING,
      "message.item.addLore.noItem",
      "&cYou must be holding an item to do this!"),
  ITEM_ADDLORE_SUCCESS(
      ConfigType.STRING,
      "message.item.addLore.success",
      "&aThe lore of the item has been updated!"),
  ITEM_ADDLORE_NO_ARGS(
      ConfigType.STRING, "message.item.addLore.noArguments", "&cUsage: /addolore <line>"),
  ITEM_HIDEFLAGS_SUCCESS(
      ConfigType.STRING,
      "message.item.hideFlags.success",
      "&aAll item flags have been applied to the item!"),
  ITEM_HIDEFLAGS_NO_ITEM(
      ConfigType.STRING,
      "message.item.hideFlags.noItem",
      "&cYou must be holding an item to do this!"),
  ITEM_SHOWFLAGS_SUCCESS(
      ConfigType.STRING,
      "message.item.showFlags.success",
      "&aAll item flags have been removed from the item!"),
  ITEM_SHOWFLAGS_NO_ITEM(
      ConfigType.STRING,
      "message.item.showFlags.noItem",
      "&cYou must be holding an item to do this!"),
  ITEM_SETMATERIAL_NO_ARGS(
      ConfigType.STRING,
      "message.item.setMaterial.noArguments",
      "&cUsage: /setmaterial <material>"),
  ITEM_SETMATERIAL_NOT_FOUND(
      ConfigType.STRING,
      "message.item.setMaterial.notFound",
      "&cNo such material could be found!"),
  ITEM_CLEAN_NO_ITEM(
      ConfigType.STRING,
      "message.item.clean.noItem",
      "&cYou must be holding an item to do this!"),
  ITEM_CLEAN_SUCCESS(
      ConfigType.STRING, "message.item.clean.success", "&aThe item has been cleaned!"),
  /**
   * The SETAUTHOR constants live under message.book rather than message.item, so they form their
   * own YAML section even though their names start with ITEM_.
   */
  ITEM_SETAUTHOR_SUCCESS(
      ConfigType.STRING,
      "message.book.setAuthor.success",
      "&aThe book author has been updated!"),
  ITEM_SETAUTHOR_NO_ARGS(
      ConfigType.STRING,
      "message.book.setAuthor.noArguments",
      "&cUsage: /setauthor <author>"),
  ITEM_SETAUTHOR_NO_ITEM(
      ConfigType.STRING,
      "message.book.setAuthor.noItem",
      "&cYou're either not holding an item or it's not a written book!"),
  ITEM_GLOW_SUCCESS(
      ConfigType.STRING, "message.item.glow.success", "&aThe item is now glowing!"),
  ITEM_UNGLOW_SUCCESS(
      ConfigType.STRING,
      "message.item.unGlow.success",
      "&aThe item is no longer glowing!"),
  ITEM_GLOW_NO_ITEM(
      ConfigType.STRING,
      "message.item.glow.noItem",
      "&cYou must be holding an item to do this!"),
  ITEM_UNGLOW_NO_ITEM(
      ConfigType.STRING,
      "message.item.unGlow.noItem",
      "&cYou must be holding an item to do this!"),
  /**
   * Of the BOOLEAN and INTEGER constants, only this one and ITEM_ACTION_COSTS_CENTER sit under
   * message; every other one is under option.
   */
  HELP_CENTER(ConfigType.BOOLEAN, "message.help.center", true),
  /**
   * Arrays.asList gives a fixed-size list, and getDefaultList hands out this same instance each
   * time, so code that receives it cannot add or remove entries. Only the second line has a
   * placeholder, {0}, and the empty strings are kept as list entries of their own.
   */
  HELP_LINES(
      ConfigType.LIST,
      "message.help.lines",
      Arrays.asList(
          "",
          "&b&lQuill&6&lRename &8» &a&lv{0}",
          "",
          "&5&lCommands",
          "&d/addlore &7(Add a line to the lore of an item)",
          "&d/clean &7(Strip the item lore & display name)",
          "&d/glow &7(Make an item glow, as if enchanted)",
          "&d/hideflags &7(Hide all item flags of an item)",
          "&d/removelore &7(Remove the item lore of an item)",
          "&d/rename &7(Update an item's display name)",
          "&d/setauthor &7(Change the author of a written book)",
          "&d/setlore &7(Set the lore of an item)",
          "&d/setmaterial &7(Change the material/type of an item)",
          "&d/showflags &7(Show all item flags of an item)",
          "&d/unglow &7(Remove the glowing effect of an item)",
          "&d/renametokens &7(View your token balance)",
          "&d/renametokens give &7(Give a player tokens)",
          "&d/renametokens take &7(Take tokens from a player)",
          "&d/renametokens balance &7(View player token balances)",
          "&d/renametokens reset &7(Reset a players token balance)",
          "&d/renametokens set &7(Set a players token balance)",
          "&5&m----------------------",
          "")),
  /**
   * The update-check switch sits under option.updateChecker, while its three messages sit under
   * message.updateChecker, so they are two separate sections.
   */
  CHECK_FOR_UPDATES(ConfigType.BOOLEAN, "option.updateChecker.enabled", true),
  /**
   * The literal 0 is an int, so the int constructor runs. Had the default been written as 5.0, the
   * double constructor would run instead, and setDefaults, reading getDefaultInteger for an
   * INTEGER constant, would write 0.
   */
  TOKEN_DEFAULT_AMOUNT(ConfigType.INTEGER, "option.token.defaultAmount", 0),
  /**
   * Uses indices {0} and {1}, while TOKEN_BALANCE_OTHER below uses {0} to {2}, so the two balance
   * messages take different argument counts.
   */
  TOKEN_BALANCE_SELF(
      ConfigType.STRING, "message.token.balance.self", "&7You have &f{0} &7rename token{1}."),
  /**
   * The path other has three children (message, usage and playerNotFound), which makes it a
   * section. A constant whose path was exactly message.token.balance.other would clash with them,
   * since one YAML key cannot be both a value and a section.
   */
  TOKEN_BALANCE_OTHER(
      ConfigType.STRING,
      "message.token.balance.other.message",
      "&b{0} &7has &f{1} &7rename token{2}."),
  TOKEN_GIVE_USAGE(
      ConfigType.STRING, "message.token.give.usage", "&cUsage: /token give <player> <amount>"),
  TOKEN_TAKE_USAGE(
      ConfigType.STRING, "message.token.take.usage", "&cUsage: /token take <player> <amount>"),
  TOKEN_GIVE_PLAYER_NOT_FOUND(
      ConfigType.STRING,
      "message.token.give.playerNotFound",
      "&cPlayer &6{0} &ccould not be found!"),
  TOKEN_TAKE_PLAYER_NOT_FOUND(
      ConfigType.STRING,
      "message.token.take.playerNotFound",
      "&cPlayer &6{0} &ccould not be found!"),
  TOKEN_BALANCE_USAGE(
      ConfigType.STRING, "message.token.balance.other.usage", "&cUsage: /token balance <player>"),
  TOKEN_BALANCE_PLAYER_NOT_FOUND(
      ConfigType.STRING,
      "message.token.balance.other.playerNotFound",
      "&cPlayer &6{0} &ccould not be found!"),
  TOKEN_SET_USAGE(
      ConfigType.STRING, "message.token.set.usage", "&cUsage: /token set <player> <amount>"),
  TOKEN_SET_PLAYER_NOT_FOUND(
      ConfigType.STRING,
      "message.token.set.playerNotFound",
      "&cPlayer &6{0} &ccould not be found!"),
  TOKEN_RESET_USAGE(
      ConfigType.STRING, "message.token.reset.usage", "&cUsage: /token reset <player>"),
  TOKEN_RESET_PLAYER_NOT_FOUND(
      ConfigType.STRING,
      "message.token.reset.playerNotFound",
      "&cPlayer &6{0} &ccould not be found!"),
  /**
   * TOKEN_GIVE_SUCCESS and TOKEN_TAKE_SUCCESS each use three indices, {0} to {2}, while the
   * matching player messages use two.
   */
  TOKEN_GIVE_SUCCESS(
      ConfigType.STRING, "message.token.give.success", "&aYou gave &b{0} &f{1}x &arename token{2}!"),
  TOKEN_GIVE_PLAYER_MESSAGE(
      ConfigType.STRING,
      "message.token.give.playerMessage",
      "&a&l+ &6{0}x Rename Token{1}"),
  TOKEN_TAKE_MORE_THAN_BALANCE(
      ConfigType.STRING,
      "message.token.take.moreThanBalance",
      "&cYou can't take more than the amount the player has!"),
  TOKEN_TAKE_SUCCESS(
      ConfigType.STRING, "message.token.take.success", "&aYou took &f{0}x &arename token{1} from &b{2}&a!"),
  TOKEN_TAKE_PLAYER_MESSAGE(
      ConfigType.STRING,
      "message.token.take.playerMessage",
      "&c&l- &6{0}x Rename Token{1}"),
  /**
   * Only the message text lives here; the check it reports is made wherever this constant is read.
   */
  TOKEN_SET_MUST_BE_POSITIVE(
      ConfigType.STRING,
      "message.token.set.mustBePositive",
      "&cThe set amount must be positive!"),
  /**
   * Placeholders {0} and {1} are written back to back with no space between them, and {2} follows
   * later. TOKEN_RESET_SUCCESS uses the same {0}{1} pair without a third index.
   */
  TOKEN_SET_SUCCESS(
      ConfigType.STRING, "message.token.set.success", "&aYou set &b{0}&a{1} &arename token balance to &f{2}&a!"),
  TOKEN_RESET_SUCCESS(
      ConfigType.STRING, "message.token.reset.success", "&aYou reset &b{0}&a{1} &arename token balance!"),
  SEND_TOKEN_PLUS_MINUS_MESSAGES(ConfigType.BOOLEAN, "option.token.sendPlusMinusMessages", true),
  /**
   * Eleven INTEGER cost constants share the option.token.costs section. Four of them, showFlags,
   * unGlow, removeLore and clean, default to 0.
   */
  ITEM_RENAME_COST(ConfigType.INTEGER, "option.token.costs.rename", 3),
  ITEM_SETLORE_COST(ConfigType.INTEGER, "option.token.costs.setLore", 5),
  ITEM_ADDLORE_COST(ConfigType.INTEGER, "option.token.costs.addLore", 1),
  ITEM_GLOW_COST(ConfigType.INTEGER, "option.token.costs.glow", 1),
  ITEM_SETMATERIAL_COST(ConfigType.INTEGER, "option.token.costs.setMaterial", 10),
  ITEM_SETAUTHOR_COST(ConfigType.INTEGER, "option.token.costs.setAuthor", 3),
  ITEM_HIDEFLAGS_COST(ConfigType.INTEGER, "option.token.costs.hideFlags", 1),
  ITEM_SHOWFLAGS_COST(ConfigType.INTEGER, "option.token.costs.showFlags", 0),
  ITEM_UNGLOW_COST(ConfigType.INTEGER, "option.token.costs.unGlow", 0),
  ITEM_REMOVELORE_COST(ConfigType.INTEGER, "option.token.costs.removeLore", 0),
  ITEM_CLEAN_COST(ConfigType.INTEGER, "option.token.costs.clean", 0),
  /**
   * The indices {0} to {10} follow the alphabetical order of the commands in these lines, not the
   * order in which the cost constants are declared above. If the values are passed in line order,
   * {0} gets ITEM_ADDLORE_COST (default 1), {5} gets ITEM_RENAME_COST (default 3) and {10} gets
   * ITEM_UNGLOW_COST (default 0).
   */
  ITEM_ACTION_COSTS(
      ConfigType.LIST,
      "message.token.actionCosts.lines",
      Arrays.asList(
          "",
          "&3&lAction Costs",
          "&b/addlore &7(&6{0}x Rename Tokens&7)",
          "&b/clean &7(&6{1}x Rename Tokens&7)",
          "&b/glow &7(&6{2}x Rename Tokens&7)",
          "&b/hideflags &7(&6{3}x Rename Tokens&7)",
          "&b/removelore &7(&6{4}x Rename Tokens&7)",
          "&b/rename &7(&6{5}x Rename Tokens&7)",
          "&b/setauthor &7(&6{6}x Rename Tokens&7)",
          "&b/setlore &7(&6{7}x Rename Tokens&7)",
          "&b/setmaterial &7(&6{8}x Rename Tokens&7)",
          "&b/showflags &7(&6{9}x Rename Tokens&7)",
          "&b/unglow &7(&6{10}x Rename Tokens&7)",
          "&3&m-----------------",
          "")),
  ITEM_ACTION_COSTS_CENTER(ConfigType.BOOLEAN, "message.token.actionCosts.center", true),
  /**
   * The two unlimited-token switches share option.token.unlimited, and both default to true.
   */
  OP_UNLIMITED_TOKENS(ConfigType.BOOLEAN, "option.token.unlimited.operators", true),
  PERMISSION_UNLIMITED_TOKENS(ConfigType.BOOLEAN, "option.token.unlimited.permission", true);

  /**
   * configType has to agree with the constructor a constant uses, because setDefaults picks which
   * default getter to read from this field alone.
   */
  ConfigType configType;
  String path;
  /**
   * Only one of these five default fields is set per constant; the rest stay false, 0, 0.0 or
   * null.
   */
  boolean defaultBoolean;
  int defaultInteger;
  double defaultDouble;
  String defaultString;
  List<String> defaultList;

  /**
   * Each constructor stores the type and path plus exactly one default, and the static type of the
   * third argument decides which constructor runs.
   */
  ConfigValue(ConfigType configType, String path, boolean defaultBoolean) {
    this.configType = configType;
    this.path = path;
    this.defaultBoolean = defaultBoolean;
  }

  ConfigValue(ConfigType configType, String path, int defaultInteger) {
    this.configType = configType;
    this.path = path;
    this.defaultInteger = defaultInteger;
  }

  ConfigValue(ConfigType configType, String path, double defaultDouble) {
    this.configType = configType;
    this.path = path;
    this.defaultDouble = defaultDouble;
  }

  ConfigValue(ConfigType configType, String path, String defaultString) {
    this.configType = configType;
    this.path = path;
    this.defaultString = defaultString;
  }

  ConfigValue(ConfigType configType, String path, List<String> defaultList) {
    this.configType = configType;
    this.path = path;
    this.defaultList = defaultList;
  }

  public ConfigType getConfigType() {
    return configType;
  }

  public double getDefaultDouble() {
    return defaultDouble;
  }

  public int getDefaultInteger() {
    return defaultInteger;
  }

  /**
   * Returns null for any constant built with a non-String default.
   */
  public String getDefaultString() {
    return defaultString;
  }

  /**
   * Returns the list held by the constant itself, so every caller and setDefaults share one
   * instance.
   */
  public List<String> getDefaultList() {
    return defaultList;
  }

  public boolean getDefaultBoolean() {
    return defaultBoolean;
  }

  /**
   * The path is the key for setDefaults' contains check and for every read and write in
   * ConfigManager, so each constant needs its own path.
   */
  public String getPath() {
    return path;
  }
}
