import java.io.File;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.StandInPlayer;
import org.bukkit.inventory.ItemStack;

import BrivoLin.Config.MySQL;
import BrivoLin.Config.Properties;
import BrivoLin.Config.Yaml;
import BrivoLin.Information.Log;
import PluginTool.Entity.Item;
import PluginTool.Entity.Player;

/**
 * 示例: 每个功能各跑一次, 输出写在 target/ 下 (Properties 与 Log 以最后一个 \ 分开目录与文件名).
 */
public class Example {
    public static void main(String[] args) {
        // Resolved against the working directory, so the output lands under the folder the program
        // is started from.
        String target = new File("target").getAbsolutePath();

//        Properties
        Properties properties = new Properties(target + "/example\\example.properties");
        properties.setValue("name", "Brivo");
        properties.setValue("level", 3);
        System.out.println("name=" + properties.getValue("name"));
        properties.removeValue("level");
        properties.getInformation();

//        Yaml
        Yaml yaml = new Yaml(target + "/example.yml");
        yaml.set("name", "Brivo");
        yaml.set("server.port", 25565);
        System.out.println("Yaml 已写入 " + yaml.getPath());

//        Log
        Log log = new Log(target + "/example\\example.log");
        log.info("信息");
        log.warn("警告");
        log.error("错误");
        log.down();
        log.printLog();

//        MySQL
        MySQL mySQL = new MySQL("root", "", "test");
        // Connection opens the link that every statement below uses, so it comes first and close
        // comes last.
        mySQL.Connection();
        // Dropping the table first lets the example run again: otherwise CREATE would fail on the
        // table left by the previous run.
        mySQL.RunSafeCommand("DROP TABLE IF EXISTS example", new Object[0]);
        mySQL.RunSafeCommand("CREATE TABLE example (name VARCHAR(32), score INT)", new Object[0]);
        mySQL.RunSafeCommand("INSERT INTO example VALUES (?, ?)", new Object[]{"Alex", 10});
        mySQL.RunSafeCommand("INSERT INTO example VALUES (?, ?)", new Object[]{"Steve", 20});
        // The second array names the columns to print; as MySQLTest shows, each value is printed
        // on its own line as name="value", row after row.
        mySQL.Select("SELECT * FROM example", new Object[]{"name", "score"});
        mySQL.close();

//        Item
        Item item = new Item(Material.DIAMOND_SWORD, 1, "宝剑");
        // setLore replaces the lore with one line and addLore appends, so the sword ends with two
        // lore lines.
        item.setLore(new Object[]{"第一行"});
        item.addLore("第二行");
        // Level 5 is DAMAGE_ALL's maximum, so no level past the limit is asked for.
        item.addEnch(Enchantment.DAMAGE_ALL, 5);
        ItemStack sword = item.getItemStack();
        System.out.println(sword.getType() + " " + sword.getItemMeta().getDisplayName() + " "
                + sword.getItemMeta().getLore() + " " + sword.getItemMeta().getEnchants());

//        Player
        StandInPlayer player = new StandInPlayer();
        Player tool = new Player();
        tool.give(player, sword);
        // give takes the first empty slot: the sword went to slot 0, so the apple lands in slot 1.
        tool.give(player, new ItemStack(Material.APPLE));
        tool.replace(player, 1, new ItemStack(Material.STONE));
        tool.clear(player, 0);
        // Traced: replace puts stone in slot 1 and clear empties slot 0, so this prints "slot 0:
        // 空" and then "slot 1: STONE".
        for (int num = 0; num < 2; num++) {
            ItemStack slot = player.getInventory().getItem(num);
            System.out.println("slot " + num + ": " + (slot == null ? "空" : slot.getType()));
        }
    }
}
