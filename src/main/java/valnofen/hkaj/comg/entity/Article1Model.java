/*
 * Holds a fixed catalogue of article entries, each pairing a title, an image address and a
 * relative path to a text file, with a description in one set only. Two static factories build the
 * two sets: getData returns fifteen entries whose paths run from a2/t1.txt to a2/t15.txt, and
 * getData2 returns sixteen entries with paths under a1/. The two constructors take their arguments
 * in different orders, so the constructor a line calls decides which string lands in which field.
 * Every factory call builds a new list of new objects, so no state is shared between calls.
 */
package valnofen.hkaj.comg.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Fields are public and mutable; every field is a String, so an instance can go through Java
 * serialization as declared.
 */
public class Article1Model implements Serializable {
    /**
     * Shown text for the entry; in getData2 it is a breed name.
     */
    public String title;
    /**
     * Remote image address, stored exactly as given.
     */
    public String img;
    /**
     * In every entry built here this holds a relative path such as a2/t1.txt or a1/t13.txt, not a
     * web address.
     */
    public String url;
    /**
     * Summary text, set only by the four-argument constructor, so it stays null for every getData2
     * entry.
     */
    public String des;

    /**
     * Arguments come in the order title, image, path; des is left null.
     */
    public Article1Model(String title, String img, String url) {
        this.title = title;
        this.img = img;
        this.url = url;
    }

    /**
     * Argument order differs from the other constructor: image comes first, then title, then
     * description, then path.
     */
    public Article1Model(String img, String title, String des, String src) {
        this.img = img;
        this.title = title;
        this.des = des;
        // The fourth argument is kept in url, so new Article1Model(img, "title", "text",
        // "a2/t1.txt") gives a url of "a2/t1.txt".
        this.url = src;
    }

    //家居生活
    public static List<Article1Model> getData() {
        // A new list is built on each call, so changes a caller makes to the list or its entries
        // do not show up in later calls.
        List<Article1Model> dataList = new ArrayList<>();
        // Every entry here uses the four-argument constructor, so the first string is the image
        // and the last is the path; list index i holds path a2/t(i+1).txt, so index 0 maps to
        // a2/t1.txt.
        dataList.add(new Article1Model("https://pic.rmb.bdstatic.com/bjh/240702/dump/c57ba57d3c16a0ffb09a902abd01cab8.png", "19个“收纳整理”小妙招，解决生活中的小麻烦，太治愈了", "每次看到别人干净整洁的家，就有收拾自己家的冲动。将一件件的物品分类、整理、收纳，看着房间一点点变好，这个过程太治愈了。", "a2/t1.txt"));
        dataList.add(new Article1Model("https://pics3.baidu.com/feed/7a899e510fb30f24e8e482004cbf8f53ad4b0375.jpeg@f_auto?token=28656cd1aab8a8cda02c42c07e304f1c", "别让杂物拖垮生活！这 6 个收纳技巧，轻松减负还显家大", "\"学会这6个收纳技巧，让家变整洁的同时减轻生活负担：从断舍离减少杂物，到利用垂直空间、分类标签提升效率，再到养成随手收纳习惯，你会发现生活不再被物品拖累。\"", "a2/t2.txt"));
        dataList.add(new Article1Model("https://pics3.baidu.com/feed/f9dcd100baa1cd1127135c62038553ecc2ce2d76.jpeg@f_auto?token=fefabc32225be8a300862e2f55be6b46", "家庭主妇必备的7个收纳技巧，学会后家里整洁如新！", "只留下让你心动的物品，其他统统丢掉。7个简单实用的收纳技巧，从断舍离到标签化管理，帮你打造整洁如新的家，让生活更有序舒适。", "a2/t3.txt"));
        dataList.add(new Article1Model("https://pics1.baidu.com/feed/b03533fa828ba61e9e22196a6b34fa1a314e59b3.jpeg@f_auto?token=dfdf9472bd1c3eaeda51f60562d39e8e", "整理收纳秘诀：12个技巧让你的生活空间更高效", "整理收纳，一个看似复杂却至关重要的技能。你是否曾被繁杂的物品和混乱的空间困扰，渴望找到一种高效的方法来解决问题？", "a2/t4.txt"));
        dataList.add(new Article1Model("https://pics5.baidu.com/feed/a50f4bfbfbedab640aac036ff85fcece78311e3c.jpeg@f_auto?token=1cb07d5a8fce0ee5d3bd81f4e777579d", "东西怎么收纳？家居收纳的艺术与实践", "收纳不仅是一种生活技能，也能反映个人的生活态度和品味。一个整洁有序的空间能带来心灵的愉悦和效率的提升。以下是一些高效收纳的原则和技巧，帮助大家打造一个既美观又实用的空间。", "a2/t5.txt"));
        dataList.add(new Article1Model("https://pics2.baidu.com/feed/a08b87d6277f9e2f081545017c55d12ab899f30e.jpeg@f_auto?token=4f511bbe9db1197d63d7d87cc0a532be", "如何高效整理家中的杂物和衣物", "今天和大家一起聊聊如何高效整理家中杂物和衣物的秘密，让你的家焕然一新，井然有序！", "a2/t6.txt"));
        dataList.add(new Article1Model("https://pics0.baidu.com/feed/f603918fa0ec08faa21a58a0012f5a6254fbdaf4.jpeg?token=8cca1cf3cf8fbec2e265e29d66e0e612", "26个实用收纳技巧，让你的家井井有条！", "你是不是也有过这样的经历？费了好大劲整理房间，结果没过多久又乱了；每天忙得不可开交，却总是找不到时间和精力来整理。", "a2/t7.txt"));
        dataList.add(new Article1Model("https://pics6.baidu.com/feed/730e0cf3d7ca7bcbad89c1f1a0dd216cf424a865.jpeg@f_auto?token=437a26c7e6b094c8ad7c544994b3e74f", "杂物收纳妙招，轻松告别杂乱空间", "在生活中，杂物总是不知不觉地堆积起来，让家里变得杂乱无章，影响生活的舒适度和心情。其实，只要掌握一些实用的收纳妙招，就能轻松解决杂物困扰，让空间焕然一新。", "a2/t8.txt"));
        dataList.add(new Article1Model("https://pic.rmb.bdstatic.com/bjh/news/2d1ed3354ce70f59a53a061a2d7e98f6.png", "如何让家收纳不再乱糟糟？9个实用技巧", "你是否曾遭遇过这样的困境：尽管努力收纳，家中却依旧显得杂乱无章？其实，收纳并非简单地将物品堆入盒子或塞进柜子，而是需要讲究策略与方法的。若缺乏合理的规划，家中只会愈发显得凌乱不堪。", "a2/t9.txt"));
        dataList.add(new Article1Model("https://pics1.baidu.com/feed/4bed2e738bd4b31c605989d7e257b96f9f2ff883.jpeg@f_auto?token=5fac09fc473ba4a2e16d10d98da8bd41", "日子过久了才发现：家里做好“这7处”收纳，才是锦上添花！", "房子住久了，你有没有在为收纳苦恼呢？装修的时候是虽然竭尽所能的做收纳空间，但是日子过久了，家里的东西只会越来越多，收纳负担也越来越重", "a2/t10.txt"));
        dataList.add(new Article1Model("https://pic.rmb.bdstatic.com/bjh/news/d81d66274fc87d1886262e7d0f4e1b08.png", "多种收纳技巧大揭秘：让零碎物品消失的秘诀", "在追求整洁家居的道路上，我们常常会面临一个难以言喻的困境：家中总是充斥着各式各样的零碎小物品，它们既无法轻易舍弃，又影响着整体的美观。为了解决这一难题，我曾尝试过多种收纳方法，以期找到让这些琐碎物品“消失”的秘诀。", "a2/t11.txt"));
        dataList.add(new Article1Model("https://pics0.baidu.com/feed/3812b31bb051f8192c3eaf664ff479e22e73e757.jpeg?token=5af65cfa5a6d6ff0ac606a80221252b4", "收纳整理的7个实用技巧", "先整理后收纳：整理和收纳的顺序很重要哦！先整理出你需要的东西，再考虑如何收纳，这样会更高效。分类整理：把东西按照功能、使用频率或者颜色分类，这样找起来更方便。", "a2/t12.txt"));
        dataList.add(new Article1Model("https://pics0.baidu.com/feed/71cf3bc79f3df8dcca4e4e9706f19a85461028b0.jpeg?token=a8da79efe170bad51cb95298101366f6", "16个超实用收纳技巧，你学会了吗？", "嘿，朋友们！今天我要和大家分享一些超级实用的收纳小技巧，保证你学会后家里瞬间变得整洁有序！被子和衣物收纳真空压缩袋：不用的被子和不当季的衣物统统用真空压缩袋装好，再放进透明的大整理箱里。这样不仅节省空间，", "a2/t13.txt"));
        dataList.add(new Article1Model("https://pics0.baidu.com/feed/72f082025aafa40f5a898fcdd80ffa4179f019c8.jpeg?token=634306639a313bb903b384f6568a3aef", "5种高效收纳法，让孩子爱上整理", "让孩子学会整理，不仅能提高他们的自理能力，还能让他们更有条理。以下五种收纳方法，可以帮助孩子轻松整理，让他们爱上这个过程。", "a2/t14.txt"));
        dataList.add(new Article1Model("https://pics1.baidu.com/feed/bd3eb13533fa828be2b7e87eb8f3a63b950a5a96.jpeg@f_auto?token=0cacc6cd27cfdbcadaf1ba6b26146d3e", "收纳必看秘籍｜杂物秒变 “隐形人”！8 个收纳技巧让家扩容 50%！", "家中的杂物就像顽固的 “小怪兽”，不知不觉占据空间，让原本温馨的家变得拥挤杂乱。想要摆脱它们的 “纠缠”，让生活空间重归清爽有序，其实并不难。掌握以下收纳技巧，就能让杂物 “隐形”，还你一个整洁舒适的家。", "a2/t15.txt"));
        // Returns fifteen entries in the order they were added.
        return dataList;
    }

    //猫咪品种介绍
    public static List<Article1Model> getData2() {
        // Every entry here uses the three-argument constructor, so the first string is the title
        // and the second the image, and des stays null.
        List<Article1Model> dataList = new ArrayList<>();
        // List position does not follow the path number: index 0 holds a1/t13.txt, index 1 holds
        // a1/t1.txt and index 12 holds a1/t12.txt, so the file for an entry comes from url, not
        // from its position.
        dataList.add(new Article1Model("狸花猫", "https://img2.baidu.com/it/u=1519461092,2606094483&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=800","a1/t13.txt"));
        dataList.add(new Article1Model("蓝猫", "https://img0.baidu.com/it/u=1523590355,1565677541&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=313","a1/t1.txt"));
        dataList.add(new Article1Model("布偶猫", "https://img0.baidu.com/it/u=3761129292,570033337&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1067","a1/t2.txt"));
        dataList.add(new Article1Model("英短", "https://q4.itc.cn/q_70/images01/20240711/9f42924d0c2345ec9eb4ced72b723741.jpeg","a1/t3.txt"));
        dataList.add(new Article1Model("金渐层", "https://img2.baidu.com/it/u=3087721612,1599794602&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1067","a1/t4.txt"));
        dataList.add(new Article1Model("威尔士猫", "https://img1.baidu.com/it/u=2926545853,3643808180&fm=253&fmt=auto&app=120&f=JPEG?w=971&h=800","a1/t5.txt"));
        dataList.add(new Article1Model("波斯猫", "https://img2.baidu.com/it/u=1999939782,3628904911&fm=253&fmt=auto&app=138&f=JPEG?w=747&h=500","a1/t6.txt"));
        dataList.add(new Article1Model("折耳猫", "https://img1.baidu.com/it/u=3665114028,3092716545&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=500","a1/t7.txt"));
        dataList.add(new Article1Model("暹罗猫", "https://img0.baidu.com/it/u=3243441446,3768601783&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=500","a1/t8.txt"));
        dataList.add(new Article1Model("缅因猫", "https://img0.baidu.com/it/u=2453733798,1059555390&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=667","a1/t9.txt"));
        dataList.add(new Article1Model("孟加拉猫", "https://img0.baidu.com/it/u=839080909,487609419&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1200","a1/t10.txt"));
        dataList.add(new Article1Model("短毛猫", "https://img0.baidu.com/it/u=775845145,2688053767&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=750","a1/t11.txt"));
        dataList.add(new Article1Model("加菲猫", "https://pics0.baidu.com/feed/58ee3d6d55fbb2fbc44b446378646fa24623dc17.jpeg@f_auto?token=10f80702bd10a2d9b811c3d8dfbf66e2&s=67BB19C7EE727E964AA135280300D040","a1/t12.txt"));
        // From here position and number line up again with an offset of one: index 13 holds
        // a1/t14.txt and index 15 holds a1/t16.txt.
        dataList.add(new Article1Model("挪威森林猫", "https://img2.baidu.com/it/u=3803805188,2168600647&fm=253&fmt=auto?w=1294&h=800","a1/t14.txt"));
        dataList.add(new Article1Model("森林猫", "https://img1.baidu.com/it/u=244310220,2455220983&fm=253&fmt=auto&app=120&f=JPEG?w=1200&h=800","a1/t15.txt"));
        dataList.add(new Article1Model("喜马拉雅猫", "https://img0.baidu.com/it/u=1733140356,979821644&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1067","a1/t16.txt"));
        // Returns sixteen entries; path a1/t13.txt appears once, at the front.
        return dataList;
    }
}
