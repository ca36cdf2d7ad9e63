/*
 * Holds option data in four sets: an area tree, a medium list, a work type list and a marry list.
 * Every item type implements IPickerViewData and returns its own name from getPickerViewText, so
 * any of these lists can go straight to a picker row by row. The area tree has three levels under
 * AreasBean: ChildBeanX items hold ChildBeanXX items, and those hold ChildBeanXXX items.
 * MediumlistBean adds one level of ChildBean beneath each entry. A list that was never set reads
 * null, so callers must check for it before indexing.
 */
package com.elvidex.base.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class SelfRegisterInforBean {

    /**
     * Root of the area tree; it has no name of its own, so only its child list is shown.
     */
    private AreasBean areas;
    private List<MediumlistBean> mediumlist;
    private List<WorktypelistBean> worktypelist;
    private List<MarrylistBean> marrylist;

    public AreasBean getAreas() {
        return areas;
    }

    public void setAreas(AreasBean areas) {
        this.areas = areas;
    }

    public List<MediumlistBean> getMediumlist() {
        return mediumlist;
    }

    public void setMediumlist(List<MediumlistBean> mediumlist) {
        this.mediumlist = mediumlist;
    }

    public List<WorktypelistBean> getWorktypelist() {
        return worktypelist;
    }

    public void setWorktypelist(List<WorktypelistBean> worktypelist) {
        this.worktypelist = worktypelist;
    }

    public List<MarrylistBean> getMarrylist() {
        return marrylist;
    }

    public void setMarrylist(List<MarrylistBean> marrylist) {
        this.marrylist = marrylist;
    }

    public static class AreasBean {

        /**
         * First area level; null when absent, which a caller must handle before picking an index.
         */
        private List<ChildBeanX> child;

        public List<ChildBeanX> getChild() {
            return child;
        }

        public void setChild(List<ChildBeanX> child) {
            this.child = child;
        }

        /**
         * First-level area entry; its name is the picker text, and its child list supplies the
         * second level for that entry.
         */
        public static class ChildBeanX implements IPickerViewData {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            @Override
            public String getPickerViewText() {
                // Returns the same field as getName, so the shown text and the stored name never
                // differ; a null name gives null text.
                return name;
            }

            /**
             * Second-level entries for this area only; a different first-level choice means a
             * different list.
             */
            private List<ChildBeanXX> child;

            public List<ChildBeanXX> getChild() {
                return child;
            }

            public void setChild(List<ChildBeanXX> child) {
                this.child = child;
            }

            /**
             * Second-level area entry, holding its own list of third-level entries.
             */
            public static class ChildBeanXX implements IPickerViewData {

                private String id;
                private String name;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                @Override
                public String getPickerViewText() {
                    return name;
                }

                /**
                 * Third-level entries under this second-level entry; null when absent.
                 */
                private List<ChildBeanXXX> child;

                public List<ChildBeanXXX> getChild() {
                    return child;
                }

                public void setChild(List<ChildBeanXXX> child) {
                    this.child = child;
                }

                /**
                 * Third and deepest area level, with no child list below it.
                 */
                public static class ChildBeanXXX implements IPickerViewData {

                    private String id;
                    private String name;

                    public String getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    @Override
                    public String getPickerViewText() {
                        return name;
                    }
                }
            }
        }
    }

    /**
     * Top entry of a two-level list; name is its picker text and child holds the ChildBean entries
     * shown under it.
     */
    public static class MediumlistBean implements IPickerViewData {

        private String id;
        private String name;
        private List<ChildBean> child;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        /**
         * Leaf of the medium list; unlike the area levels it has setters for both id and name.
         */
        public static class ChildBean implements IPickerViewData {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }

    /**
     * Flat entry with no child list; id and name have only getters in this class.
     */
    public static class WorktypelistBean implements IPickerViewData {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    /**
     * Flat entry shaped like WorktypelistBean, but a separate type, so the two lists cannot be
     * mixed.
     */
    public static class MarrylistBean implements IPickerViewData {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
