/*
 * Wraps a Bukkit ItemStack together with plain copies of its type, amount, durability, display
 * name, lore and unbreakable flag. Every constructor funnels into the private Item method, which
 * stores the values, builds a fresh stack and, when the type has meta, writes the name, lore and
 * flag into it. The instance setters then change a field and the held stack or meta together,
 * writing itemMeta back with setItemMeta after each meta change. A second set of methods takes any
 * ItemStack as an argument, edits or reads it directly and leaves this object's fields alone.
 */
package PluginTool.Entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Item {
    //物品基本信息
    private Material Type=Material.AIR;
    private int Amount=1;
    private Short Durability=0;
    /**
     * Kept as given; it reaches the meta only as String.valueOf(Name), so a name of 42 shows as
     * "42".
     */
    private Object Name;
    /**
     * Holds the lore as last set or read; getLore hands out this array itself.
     */
    private Object[] Lore;
    private boolean Unbreakable=false;
    /**
     * The stack handed out by getItemStack; instance setters change this object in place rather
     * than building a new one.
     */
    private ItemStack itemStack;
    /**
     * Working meta of the held stack that setters edit and then apply back; it stays null when the
     * type is AIR.
     */
    private ItemMeta itemMeta;
    public Item(){
        // The no-argument form builds from AIR, which has no meta, so there is no name or lore to
        // read.
        this.Item(this.Type,this.Amount,this.Durability,this.Name,new Object[0],this.Unbreakable);
    }
    public Item(Material Type){
        // Name defaults to whatever a fresh stack of this type reports; a fresh stack has no lore.
        this.Item(Type,this.Amount,this.Durability,new ItemStack(Type).getItemMeta().getLocalizedName(),new Object[0],this.Unbreakable);
    }
    public Item(Material Type,int Amount){
        // this.Durability and this.Unbreakable here read the field defaults 0 and false, because
        // field initializers run before a constructor body.
        this.Item(Type,Amount,this.Durability,new ItemStack(Type).getItemMeta().getLocalizedName(),new Object[0],this.Unbreakable);
    }
    /**
     * A primitive short widens to int and selects the Amount overload instead, so the damage has
     * to arrive as a Short object, for example Short.valueOf((short)5).
     */
    public Item(Material Type,Short Damage){
        this.Item(Type,this.Amount,Damage,new ItemStack(Type).getItemMeta().getLocalizedName(),new Object[0],this.Unbreakable);
    }
    public Item(Material Type,boolean Unbreakable){
        this.Item(Type,this.Amount,this.Durability,new ItemStack(Type).getItemMeta().getLocalizedName(),new Object[0],Unbreakable);
    }
    public Item(Material Type,int Amount,Object Name){
        this.Item(Type,Amount,this.Durability,Name,new Object[0],this.Unbreakable);
    }
    public Item(Material Type,int Amount,Object Name,boolean Unbreakable){
        this.Item(Type,Amount,this.Durability,Name,new Object[0],Unbreakable);
    }
    /**
     * An array argument picks this Lore overload; a single String goes to the Name overload
     * instead.
     */
    public Item(Material Type,int Amount,Object[] Lore){
        this.Item(Type,Amount,this.Durability,new ItemStack(Type).getItemMeta().getLocalizedName(),Lore,this.Unbreakable);
    }
    public Item(Material Type,int Amount,Object[] Lore,boolean Unbreakable){
        this.Item(Type,Amount,this.Durability,new ItemStack(Type).getItemMeta().getLocalizedName(),Lore,Unbreakable);
    }
    public Item(Material Type,Short Damage,Object Name){
        this.Item(Type,this.Amount,Damage,Name,new Object[0],this.Unbreakable);
    }
    public Item(Material Type,Short Damage,Object Name,boolean Unbreakable){
        this.Item(Type,this.Amount,Damage,Name,new Object[0],Unbreakable);
    }
    public Item(Material Type,Short Damage,Object[] Lore){
        this.Item(Type,this.Amount,Damage,new ItemStack(Type).getItemMeta().getLocalizedName(),Lore,this.Unbreakable);
    }
    public Item(Material Type,Short Damage,Object[] Lore,boolean Unbreakable){
        this.Item(Type,this.Amount,Damage,new ItemStack(Type).getItemMeta().getLocalizedName(),Lore,Unbreakable);
    }
    public Item(Material Type,int Amount,Short Damage,Object Name){
        this.Item(Type,Amount,Damage,Name,new Object[0],this.Unbreakable);
    }
    public Item(Material Type,int Amount,Short Damage,Object Name,boolean Unbreakable){
        this.Item(Type,Amount,Damage,Name,new Object[0],Unbreakable);
    }
    public Item(Material Type,int Amount,Short Damage,Object[] Lore){
        this.Item(Type,Amount,Damage,new ItemStack(Type).getItemMeta().getLocalizedName(),Lore,this.Unbreakable);
    }
    public Item(Material Type,int Amount,Short Damage,Object[] Lore,boolean Unbreakable){
        this.Item(Type,Amount,Damage,new ItemStack(Type).getItemMeta().getLocalizedName(),Lore,Unbreakable);
    }
    public Item(Material Type,int Amount,Short Damage,Object Name,Object[] Lore){
        this.Item(Type,Amount,Damage,Name,Lore,this.Unbreakable);
    }
    public Item(Material Type,int Amount,Short Damage,Object Name,Object[] Lore,boolean Unbreakable){
        this.Item(Type,Amount,Damage,Name,Lore,Unbreakable);
    }
    /**
     * Only type, amount, durability and lore come from the source stack; a new stack is built, so
     * its enchantments are not carried over, and unbreakable starts false whatever the source has.
     */
    public Item(ItemStack itemStack,Object Name){
        this.Item(itemStack.getType(),itemStack.getAmount(),itemStack.getDurability(),Name,loreOf(itemStack.getItemMeta()).toArray(),this.Unbreakable);
    }
    public Item(ItemStack itemStack,Object Name,boolean Unbreakable){
        this.Item(itemStack.getType(),itemStack.getAmount(),itemStack.getDurability(),Name,loreOf(itemStack.getItemMeta()).toArray(),Unbreakable);
    }
    public Item(ItemStack itemStack,Object[] Lore){
        // Name is the source stack's display name; the given Lore replaces the source's lore.
        this.Item(itemStack.getType(),itemStack.getAmount(),itemStack.getDurability(),itemStack.getItemMeta().getDisplayName(),Lore,this.Unbreakable);
    }
    public Item(ItemStack itemStack,Object[] Lore,boolean Unbreakable){
        this.Item(itemStack.getType(),itemStack.getAmount(),itemStack.getDurability(),itemStack.getItemMeta().getDisplayName(),Lore,Unbreakable);
    }
    public Item(ItemStack itemStack,Object Name,Object[] Lore){
        this.Item(itemStack.getType(),itemStack.getAmount(),itemStack.getDurability(),Name,Lore,this.Unbreakable);
    }
    public Item(ItemStack itemStack,Object Name,Object[] Lore,boolean Unbreakable){
        this.Item(itemStack.getType(),itemStack.getAmount(),itemStack.getDurability(),Name,Lore,Unbreakable);
    }
    public Item(Material Type,ItemMeta itemMeta) {
        // Name, lore and unbreakable are read from itemMeta, but that meta is not attached to the
        // new stack, so its enchantments are not copied.
        this.Item(Type,this.Amount,this.Durability,itemMeta.getDisplayName(),loreOf(itemMeta).toArray(),itemMeta.isUnbreakable());
    }
    public Item(Material Type,int Amount,ItemMeta itemMeta) {
        this.Item(Type,Amount,this.Durability,itemMeta.getDisplayName(),loreOf(itemMeta).toArray(),itemMeta.isUnbreakable());
    }
    public Item(Material Type,Short Damage,ItemMeta itemMeta) {
        this.Item(Type,this.Amount,Damage,itemMeta.getDisplayName(),loreOf(itemMeta).toArray(),itemMeta.isUnbreakable());
    }
    public Item(Material Type,int Amount,Short Damage,ItemMeta itemMeta) {
        this.Item(Type,Amount,Damage,itemMeta.getDisplayName(),loreOf(itemMeta).toArray(),itemMeta.isUnbreakable());
    }
    /**
     * A void method sharing the class name, called by each constructor as their common body. The
     * stack is created from the stored fields before its meta is fetched, and the meta is applied
     * back at the end so the name, lore and flag reach the stack.
     */
    private void Item(Material Type,int Amount,Short Durability,Object Name,Object[] Lore,boolean Unbreakable){
        this.Type=Type;
        this.Amount=Amount;
        this.Durability=Durability;
        this.Name=Name;
        this.Lore=Lore;
        this.Unbreakable=Unbreakable;
        this.itemStack = new ItemStack(this.Type,this.Amount,this.Durability);
        this.itemMeta = this.itemStack.getItemMeta();
        // AIR has no meta, so the stack stays as it is.
        if(this.itemMeta==null){return;}
        this.itemMeta.setDisplayName(String.valueOf(this.Name));
        // The array's elements are copied into a new list in order; an empty array gives empty
        // lore.
        ArrayList List=new ArrayList<>();
        Collections.addAll(List,this.Lore);
        this.itemMeta.setLore(List);
        this.itemMeta.setUnbreakable(this.Unbreakable);
        this.itemStack.setItemMeta(this.itemMeta);
    }
    /**
     * A meta with no lore gives an empty list, so its lore can always be read, added to and
     * removed from.
     */
    private static ArrayList<String> loreOf(ItemMeta itemMeta){
        return itemMeta.hasLore()?new ArrayList<>(itemMeta.getLore()):new ArrayList<>();
    }


    /**
     * Changes the held stack's type; the itemMeta field is not fetched again.
     */
    public void setType(Material Type){
        this.Type=Type;
        this.itemStack.setType(this.Type);
    }
    public Material getType(){
        return this.Type;
    }

    public void setAmount(int Amount){
        this.Amount=Amount;
        this.itemStack.setAmount(this.Amount);
    }
    public int getAmount(){
        return this.Amount;
    }

    public void setDamage(Short Damage){
        this.Durability=Damage;
        this.itemStack.setDurability(this.Durability);
    }
    public Short getDamage(){
        return this.Durability;
    }

    /**
     * Applied through itemMeta; getName still returns the object as passed, not its string form.
     */
    public void setName(Object Name){
        this.Name=Name;
        this.itemMeta.setDisplayName(String.valueOf(this.Name));
        this.itemStack.setItemMeta(this.itemMeta);
    }
    public Object getName(){
        return this.Name;
    }

    /**
     * Replaces the whole lore; the Lore field keeps the caller's array itself.
     */
    public void setLore(Object[] Lore){
        this.Lore=Lore;
        ArrayList List=new ArrayList<>();
        Collections.addAll(List,this.Lore);
        this.itemMeta.setLore(List);
        this.itemStack.setItemMeta(this.itemMeta);
    }
    /**
     * Appends one line, for example addLore(7) on lore [a] gives [a, 7].
     */
    public void addLore(Object Lore){
        // The copy gives a list that can be added to; the Lore field follows it.
        ArrayList<String> lore=loreOf(this.itemMeta);
        lore.add(String.valueOf(Lore));
        this.Lore=lore.toArray();
        this.itemMeta.setLore(lore);
        this.itemStack.setItemMeta(this.itemMeta);
    }
    public void removeLore(Object Lore){
        // The meta gives a copy of its lore, so the shortened copy is set back, the Lore field
        // follows and itemMeta is written back.
        ArrayList<String> lore=loreOf(this.itemMeta);
        // Removes only the first line equal to the text, for example [a, b, a] minus a gives [b,
        // a]; no match leaves the lore as it was.
        lore.remove(String.valueOf(Lore));
        this.Lore=lore.toArray();
        this.itemMeta.setLore(lore);
        this.itemStack.setItemMeta(this.itemMeta);
    }
    /**
     * Returns the field array itself, so editing its elements does not reach the stack's lore.
     */
    public Object[] getLore(){
        return this.Lore;
    }

    public void setUnbreakable(boolean Unbreakable){
        this.Unbreakable=Unbreakable;
        this.itemMeta.setUnbreakable(this.Unbreakable);
        this.itemStack.setItemMeta(this.itemMeta);
    }
    public boolean getUnbreakable(){
        return this.Unbreakable;
    }

    /**
     * Level 1, with the level restriction ignored.
     */
    public void addEnch(Enchantment enchantment){
        this.itemMeta.addEnchant(enchantment,1,true);
        this.itemStack.setItemMeta(this.itemMeta);
    }
    public void addEnch(Enchantment enchantment,int Level){
        this.itemMeta.addEnchant(enchantment,Level,true);
        this.itemStack.setItemMeta(this.itemMeta);
    }
    /**
     * Level 1; the flag is passed straight to addEnchant.
     */
    public void addEnch(Enchantment enchantment,boolean IgnoreLevelRestriction){
        this.itemMeta.addEnchant(enchantment,1,IgnoreLevelRestriction);
        this.itemStack.setItemMeta(this.itemMeta);
    }
    public void addEnch(Enchantment enchantment,int Level,boolean IgnoreLevelRestriction){
        this.itemMeta.addEnchant(enchantment,Level,IgnoreLevelRestriction);
        this.itemStack.setItemMeta(this.itemMeta);
    }
    public void removeEnch(Enchantment enchantment){
        this.itemMeta.removeEnchant(enchantment);
        this.itemStack.setItemMeta(this.itemMeta);
    }
    /**
     * Reads the itemMeta field rather than fetching meta from the stack.
     */
    public Map<Enchantment, Integer> getEnchs(){
        return this.itemMeta.getEnchants();
    }
    public int getEnchLevel(Enchantment enchantment){
        return this.itemMeta.getEnchantLevel(enchantment);
    }


    /**
     * Takes the name, lore and unbreakable flag from the new meta; type, amount and durability
     * keep their values.
     */
    public void setItemMeta(ItemMeta itemMeta){
        this.itemMeta=itemMeta;
        this.Name=itemMeta.getDisplayName();
        this.Lore=loreOf(itemMeta).toArray();
        this.Unbreakable=itemMeta.isUnbreakable();
        this.itemStack.setItemMeta(itemMeta);
    }
    public ItemMeta getItemMeta(){
        return this.itemMeta;
    }

    /**
     * Adopts the given stack as the held one and reloads all six fields and itemMeta from it, so
     * later setters change the caller's stack.
     */
    public void setItemStack(ItemStack itemStack){
        this.itemStack=itemStack;
        this.Type=itemStack.getType();
        this.Amount=itemStack.getAmount();
        this.Durability=itemStack.getDurability();
        this.Name=itemStack.getItemMeta().getDisplayName();
        this.Lore=loreOf(itemStack.getItemMeta()).toArray();
        this.Unbreakable=itemStack.getItemMeta().isUnbreakable();
        this.itemMeta=itemStack.getItemMeta();
    }
    public ItemStack getItemStack(){
        return this.itemStack;
    }

    /**
     * These helpers edit the stack passed in and return it for chaining; this object's fields and
     * held stack are untouched.
     */
    public ItemStack setType(ItemStack itemStack,Material Type) {
        itemStack.setType(Type);
        return itemStack;
    }
    public ItemStack setAmount(ItemStack itemStack,int Amount) {
        itemStack.setAmount(Amount);
        return itemStack;
    }
    public ItemStack setDamage(ItemStack itemStack,Short Damage) {
        itemStack.setDurability(Damage);
        return itemStack;
    }
    /**
     * The meta is fetched, changed and set back with setItemMeta so the change reaches the stack.
     */
    public ItemStack setName(ItemStack itemStack,Object Name) {
        ItemMeta itemMeta=itemStack.getItemMeta();
        itemMeta.setDisplayName(String.valueOf(Name));
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }
    /**
     * Lore elements are copied in order; an empty array clears the lore.
     */
    public ItemStack setLore(ItemStack itemStack,Object[] Lore) {
        ItemMeta itemMeta=itemStack.getItemMeta();
        ArrayList List=new ArrayList<>();
        Collections.addAll(List,Lore);
        itemMeta.setLore(List);
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }
    public ItemStack addLore(ItemStack itemStack,Object Lore) {
        ItemMeta itemMeta=itemStack.getItemMeta();
        // Copying the lore first allows appending; a meta with no lore starts an empty list.
        ArrayList<String> lore=loreOf(itemMeta);
        lore.add(String.valueOf(Lore));
        itemMeta.setLore(lore);
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }
    /**
     * Same first-match rule as the instance removeLore: one equal line goes, others stay.
     */
    public ItemStack removeLore(ItemStack itemStack,Object Lore) {
        ItemMeta itemMeta=itemStack.getItemMeta();
        ArrayList<String> lore=loreOf(itemMeta);
        lore.remove(String.valueOf(Lore));
        itemMeta.setLore(lore);
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }
    public ItemStack setUnbreakable(ItemStack itemStack,boolean Unbreakable) {
        ItemMeta itemMeta=itemStack.getItemMeta();
        itemMeta.setUnbreakable(Unbreakable);
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }
    /**
     * Default level 1 with the level restriction ignored.
     */
    public ItemStack addEnch(ItemStack itemStack,Enchantment enchantment) {
        ItemMeta itemMeta=itemStack.getItemMeta();
        itemMeta.addEnchant(enchantment,1,true);
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }
    public ItemStack addEnch(ItemStack itemStack,Enchantment enchantment,int Level) {
        ItemMeta itemMeta=itemStack.getItemMeta();
        itemMeta.addEnchant(enchantment,Level,true);
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }
    public ItemStack addEnch(ItemStack itemStack,Enchantment enchantment,boolean IgnoreLevelRestriction) {
        ItemMeta itemMeta=itemStack.getItemMeta();
        itemMeta.addEnchant(enchantment,1,IgnoreLevelRestriction);
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }
    public ItemStack addEnch(ItemStack itemStack,Enchantment enchantment,int Level,boolean IgnoreLevelRestriction) {
        ItemMeta itemMeta=itemStack.getItemMeta();
        itemMeta.addEnchant(enchantment,Level,IgnoreLevelRestriction);
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }
    public ItemStack removeEnch(ItemStack itemStack,Enchantment enchantment) {
        ItemMeta itemMeta=itemStack.getItemMeta();
        itemMeta.removeEnchant(enchantment);
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }

    /**
     * These getters read straight from the given stack, not from this object's fields.
     */
    public Material getType(ItemStack itemStack) {
        return itemStack.getType();
    }
    public int getAmount(ItemStack itemStack) {
        return itemStack.getAmount();
    }
    public Short getDurability(ItemStack itemStack) {
        return itemStack.getDurability();
    }
    public Object getName(ItemStack itemStack) {
        return itemStack.getItemMeta().getDisplayName();
    }
    /**
     * A stack whose meta has no lore gives an empty array.
     */
    public Object[] getLore(ItemStack itemStack) {
        return loreOf(itemStack.getItemMeta()).toArray();
    }
    public boolean getUnbreakable(ItemStack itemStack) {
        return itemStack.getItemMeta().isUnbreakable();
    }
    public Map<Enchantment, Integer> getEnchs(ItemStack itemStack){
        return itemStack.getItemMeta().getEnchants();
    }
    public int getEnchLevel(ItemStack itemStack,Enchantment enchantment){
        return itemStack.getItemMeta().getEnchantLevel(enchantment);
    }
}
